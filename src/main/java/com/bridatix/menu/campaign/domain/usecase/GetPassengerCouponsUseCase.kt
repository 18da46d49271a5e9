/*
 * Exposes the passenger coupon list as a use case that takes no input and hands back whatever flow
 * the passenger campaign repository returns.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCouponListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetPassengerCouponsUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<Unit, GetPassengerCouponListResponse>() {

    /**
     * The Unit parameter carries nothing, so no request object is built or passed on.
     */
    override fun execute(params: Unit): Flow<GetPassengerCouponListResponse> =
        passengerCampaignRepository.getPassengerCoupons()

}
