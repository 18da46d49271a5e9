/*
 * Wraps the rider repository's applied-coupon lookup as a use case: the caller's request goes
 * straight to the repository and its response flow comes back unchanged.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.GetAppliedCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetAppliedCouponResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetRiderAppliedCouponUseCase @Inject constructor(
    private val riderCampaignRepository: RiderCampaignRepository
) : BaseFlowUseCase<GetAppliedCouponRequest, GetAppliedCouponResponse>() {

    /**
     * No mapping or error handling happens here, so whatever the repository's flow emits or throws
     * reaches the collector as is.
     */
    override fun execute(params: GetAppliedCouponRequest): Flow<GetAppliedCouponResponse> =
        riderCampaignRepository.getAppliedCoupon(params)

}
