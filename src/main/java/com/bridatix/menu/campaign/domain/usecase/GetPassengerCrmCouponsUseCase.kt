/*
 * Wraps the passenger repository's CRM coupon lookup as a use case, passing the caller's request
 * object straight through and returning the repository's flow without any mapping, filtering or
 * error handling of its own.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCrmCouponsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCrmCouponsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPassengerCrmCouponsUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<GetPassengerCrmCouponsRequest, GetPassengerCrmCouponsResponse>() {
    /**
     * Any validation of params is left to the repository, because this method neither reads nor
     * alters the request.
     */
    override fun execute(params: GetPassengerCrmCouponsRequest): Flow<GetPassengerCrmCouponsResponse> =
        passengerCampaignRepository.getPassengerCrmCoupons(params)
}
