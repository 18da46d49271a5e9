/*
 * Wraps setting a passenger coupon as a use case, sending the caller's set request to the
 * passenger campaign repository and returning its response flow with no mapping in between.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SetPassengerCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SetPassengerCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetPassengerCouponUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<SetPassengerCouponRequest, SetPassengerCouponResponse>() {

    /**
     * The request is forwarded untouched, and the repository's flow is the whole result.
     */
    override fun execute(
        params: SetPassengerCouponRequest
    ): Flow<SetPassengerCouponResponse> = passengerCampaignRepository.setPassengerCoupon(params)

}
