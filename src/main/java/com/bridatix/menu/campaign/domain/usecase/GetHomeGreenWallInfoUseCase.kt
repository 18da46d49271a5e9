/*
 * Exposes the home green wall info as a flow by delegating to PassengerCampaignRepository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetHomeGreenWallInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetHomeGreenWallInfoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetHomeGreenWallInfoUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
): BaseFlowUseCase<GetHomeGreenWallInfoRequest, GetHomeGreenWallInfoResponse>() {
    /**
     * The request goes through unchanged, with no mapping or catching here, so the repository's
     * emissions and errors reach the caller as they are.
     */
    override fun execute(params: GetHomeGreenWallInfoRequest): Flow<GetHomeGreenWallInfoResponse> = passengerCampaignRepository.getHomeGreenWallInfo(params)
}
