/*
 * Wraps unapplying a passenger CRM coupon as a use case that forwards the caller's request to the
 * passenger campaign repository and returns that repository's response flow unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.UnapplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UnapplyPassengerCrmCouponUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<UnapplyPassengerCrmCouponRequest, UnapplyPassengerCrmCouponResponse>() {
    /**
     * The use case holds no state beyond the injected repository, so one instance can serve
     * repeated calls.
     */
    override fun execute(params: UnapplyPassengerCrmCouponRequest): Flow<UnapplyPassengerCrmCouponResponse> =
        passengerCampaignRepository.unapplyPassengerCrmCoupon(params)
}
