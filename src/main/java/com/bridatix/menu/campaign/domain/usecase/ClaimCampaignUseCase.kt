/*
 * Turns claiming a rider campaign into a flow-based use case. It delegates to the rider campaign
 * repository, which is injected rather than built here.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ClaimCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimCampaignResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ClaimCampaignUseCase @Inject constructor(
    private val riderCampaignRepository: RiderCampaignRepository
) : BaseFlowUseCase<ClaimCampaignRequest, ClaimCampaignResponse>() {

    /**
     * Returns the repository's Flow directly, without inspecting or altering any response.
     */
    override fun execute(params: ClaimCampaignRequest): Flow<ClaimCampaignResponse> {
        return riderCampaignRepository.claimCampaign(params)
    }
}
