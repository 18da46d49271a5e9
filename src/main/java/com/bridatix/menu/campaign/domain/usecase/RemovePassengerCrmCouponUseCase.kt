/*
 * Wraps removal of a passenger CRM coupon as a use case: the caller's remove request is forwarded
 * to the passenger campaign repository, and the response flow from that call is returned as is.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RemovePassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemovePassengerCrmCouponUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<RemovePassengerCrmCouponRequest, RemovePassengerCrmCouponResponse>() {
    /**
     * This use case performs no checks of its own, so any requirement on the request's content is
     * for the repository to enforce.
     */
    override fun execute(params: RemovePassengerCrmCouponRequest): Flow<RemovePassengerCrmCouponResponse> =
        passengerCampaignRepository.removePassengerCrmCoupon(params)
}
