/*
 * Wraps applying a passenger CRM coupon in a flow-based use case. The request goes straight to the
 * injected passenger campaign repository.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ApplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ApplyPassengerCrmCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApplyPassengerCrmCouponUseCase @Inject constructor(
    private val passengerCampaignRepository: PassengerCampaignRepository
) : BaseFlowUseCase<ApplyPassengerCrmCouponRequest, ApplyPassengerCrmCouponResponse>() {

    /**
     * The request is forwarded as it is, and the repository's Flow is returned untransformed.
     * Callers therefore see exactly the responses and failures it emits.
     */
    override fun execute(params: ApplyPassengerCrmCouponRequest): Flow<ApplyPassengerCrmCouponResponse> {
        return passengerCampaignRepository.applyPassengerCrmCoupon(params)
    }
}
