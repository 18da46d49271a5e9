/*
 * Lists the campaigns a rider can claim, as a flow-based use case backed by the injected rider
 * campaign repository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ClaimableCampaignUseCase @Inject constructor(
    private val riderCampaignRepository: RiderCampaignRepository
) : BaseFlowUseCase<Unit, ClaimableCampaignsResponse>() {

    /**
     * The input type is Unit, so callers pass Unit and it goes unused. The repository call takes
     * no arguments.
     */
    override fun execute(params: Unit): Flow<ClaimableCampaignsResponse> {
        return riderCampaignRepository.claimableCampaigns()
    }
}
