/*
 * Exposes the rider's coupon list as a use case that takes no parameters, is backed by the rider
 * campaign repository, and returns that repository's flow without changes.
 */
package com.bridatix.menu.campaign.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetRiderCouponListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetRiderCouponsUseCase @Inject constructor(
    private val riderCampaignRepository: RiderCampaignRepository
) : BaseFlowUseCase<Unit, GetRiderCouponListResponse>() {

    /**
     * Nothing is cached here, and each execute call invokes the repository again.
     */
    override fun execute(params: Unit): Flow<GetRiderCouponListResponse> =
        riderCampaignRepository.getRiderCoupons()

}
