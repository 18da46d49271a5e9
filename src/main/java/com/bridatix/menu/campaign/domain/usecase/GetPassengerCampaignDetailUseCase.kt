/*
 * Exposes a single passenger campaign's detail as a flow by delegating to
 * PassengerCampaignRepository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPassengerCampaignDetailUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
): BaseFlowUseCase<GetPassengerCampaignDetailRequest, GetPassengerCampaignDetailResponse>() {
    /**
     * Nothing is transformed or caught here: the request goes through as given, and the
     * repository's emissions and errors reach the caller directly.
     */
    override fun execute(params: GetPassengerCampaignDetailRequest): Flow<GetPassengerCampaignDetailResponse> = passengerCampaignRepository.getPassengerCampaignDetail(params)
}
