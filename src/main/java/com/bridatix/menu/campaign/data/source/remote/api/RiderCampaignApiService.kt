/*
 * Declares the rider campaign and coupon endpoints as Retrofit suspend POST calls. Every path
 * starts with a slash, so Retrofit resolves it against the host root and drops any path segment in
 * the base URL.
 */
package com.bridatix.menu.campaign.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.ClaimCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetAppliedCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimCampaignResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetAppliedCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCampaignListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRiderCouponListResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderCampaignApiService {

    @POST("/campaign/list")
    suspend fun getCampaigns(): GetCampaignListResponse


    @POST("/campaign/claimCampaign")
    suspend fun claimCampaign(
        @Body req: ClaimCampaignRequest
    ): ClaimCampaignResponse



    /**
     * Like getCampaigns and claimableCampaigns, this sends a POST with no request body.
     */
    @POST("/customer/couponList")
    suspend fun getRiderCoupons(): GetRiderCouponListResponse

    @POST("/campaign/claimableCampaigns")
    suspend fun claimableCampaigns(): ClaimableCampaignsResponse


    /**
     * Only this call and claimCampaign send a request body.
     */
    @POST("/customer/couponToBeApplied")
    suspend fun getCouponToBeApplied(
        @Body req: GetAppliedCouponRequest
    ): GetAppliedCouponResponse
}
