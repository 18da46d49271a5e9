/*
 * Wraps each rider campaign API call in a cold Flow that emits exactly one response and then
 * completes. Nothing is sent until a collector starts, every new collection repeats the call, and
 * any thrown error reaches the collector.
 */
package com.bridatix.menu.campaign.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.request.ClaimCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetAppliedCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimCampaignResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetAppliedCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCampaignListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRiderCouponListResponse
import com.bridatix.menu.campaign.data.source.remote.api.RiderCampaignApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RiderCampaignRepository @Inject constructor(
    private val riderCampaignApiService: RiderCampaignApiService
) {

    fun getCampaignList(): Flow<GetCampaignListResponse> = flow {
        emit(
            riderCampaignApiService.getCampaigns()
        )
    }

    fun getRiderCoupons(): Flow<GetRiderCouponListResponse> = flow {
        emit(
            riderCampaignApiService.getRiderCoupons()
        )
    }

    /**
     * The request is passed unchanged to getCouponToBeApplied.
     */
    fun getAppliedCoupon(req: GetAppliedCouponRequest): Flow<GetAppliedCouponResponse> = flow {
        emit(
            riderCampaignApiService.getCouponToBeApplied(req)
        )
    }

    /**
     * Collecting this flow twice sends the claim request twice, so callers should collect it only
     * once per claim.
     */
    fun claimCampaign(req: ClaimCampaignRequest): Flow<ClaimCampaignResponse> = flow {
        emit(
            riderCampaignApiService.claimCampaign(req)
        )
    }

    /**
     * Takes no arguments and emits whatever claimableCampaigns returns.
     */
    fun claimableCampaigns(): Flow<ClaimableCampaignsResponse> = flow {
        emit(
            riderCampaignApiService.claimableCampaigns()
        )
    }
}
