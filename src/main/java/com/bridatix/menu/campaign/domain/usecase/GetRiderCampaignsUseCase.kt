/*
 * Wraps the rider repository's campaign list fetch as a use case that takes no parameters and
 * returns the repository's response flow unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetCampaignListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetRiderCampaignsUseCase @Inject constructor(
    private val riderCampaignRepository: RiderCampaignRepository
) : BaseFlowUseCase<Unit, GetCampaignListResponse>() {

    /**
     * The Unit parameter means there is no input, so every invocation makes the same repository
     * call.
     */
    override fun execute(params: Unit): Flow<GetCampaignListResponse> =
        riderCampaignRepository.getCampaignList()

}
