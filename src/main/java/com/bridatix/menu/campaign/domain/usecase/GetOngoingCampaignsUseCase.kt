/*
 * Exposes ongoing passenger campaigns as a flow by delegating to PassengerCampaignRepository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetOngoingCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetOngoingCampaignsUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
): BaseFlowUseCase<GetOngoingCampaignsRequest, GetPassengerCampaignsResponse>() {
    /**
     * The request is passed on untouched and nothing is mapped or caught, so the repository's
     * emissions and errors reach the caller directly.
     */
    override fun execute(params: GetOngoingCampaignsRequest): Flow<GetPassengerCampaignsResponse>  = passengerCampaignRepository.getOngoingCampaigns(params)
}
