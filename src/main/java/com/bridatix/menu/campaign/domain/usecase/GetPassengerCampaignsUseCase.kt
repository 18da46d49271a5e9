/*
 * Exposes the passenger campaign list as a flow by delegating to PassengerCampaignRepository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPassengerCampaignsUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
): BaseFlowUseCase<GetPassengerCampaignsRequest, GetPassengerCampaignsResponse>() {
    /**
     * The request is forwarded as is, with no mapping or catching, so the repository's emissions
     * and errors reach the caller unchanged.
     */
    override fun execute(params: GetPassengerCampaignsRequest): Flow<GetPassengerCampaignsResponse> = passengerCampaignRepository.getPassengerCampaigns(params)
}
