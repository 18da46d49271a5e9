/*
 * Declares the passenger campaign and coupon endpoints as Retrofit suspend calls, each a POST.
 * Every path has no leading slash, so Retrofit appends it to the base URL's path, keeping any path
 * segment the base URL carries. The calls form three groups: campaign listing, verification and
 * detail under crm/passenger/campaigns; a coupon set and list pair under coupon/; and the CRM
 * coupon calls to fetch, add, remove, apply and unapply. Each method is suspend and returns the
 * decoded body directly, so it must run in a coroutine and throws on a non-success HTTP status
 * instead of returning a wrapper.
 */
package com.bridatix.menu.campaign.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.AddPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ApplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetHomeGreenWallInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetOngoingCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCampaignsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetPassengerCrmCouponsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RemovePassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetPassengerCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UnapplyPassengerCrmCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VerifyCampaignRequest
import com.bridatix.base.basepackage.domain.entitiy.response.AddPassengerCrmCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ApplyPassengerCrmCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetHomeGreenWallInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCampaignsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCouponListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetPassengerCrmCouponsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RemovePassengerCrmCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetPassengerCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UnapplyPassengerCrmCouponResponse
import com.bridatix.base.basepackage.domain.entitiy.response.VerifyCampaignResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PassengerCampaignApiService {

    @POST("crm/passenger/campaigns")
    suspend fun getPassengerCampaigns(
        @Body req: GetPassengerCampaignsRequest
    ): GetPassengerCampaignsResponse

    /**
     * Returns the same GetPassengerCampaignsResponse type as getPassengerCampaigns, so one mapping
     * can handle both the full list and the ongoing list.
     */
    @POST("crm/passenger/campaigns/ongoing")
    suspend fun getOngoingCampaigns(
        @Body req: GetOngoingCampaignsRequest
    ): GetPassengerCampaignsResponse

    /**
     * Unlike the two campaign lists above, the green wall info comes back as its own response
     * type.
     */
    @POST("crm/passenger/campaigns/green-wall/info")
    suspend fun getHomeGreenWallInfo(
        @Body req: GetHomeGreenWallInfoRequest
    ): GetHomeGreenWallInfoResponse

    @POST("crm/passenger/campaigns/verify")
    suspend fun verifyCampaign(
        @Body req: VerifyCampaignRequest
    ): VerifyCampaignResponse

    /**
     * This sits under coupon/ rather than crm/passenger/, so it uses a separate route from the CRM
     * coupon calls below.
     */
    @POST("coupon/set")
    suspend fun setPassengerCoupons(
        @Body req: SetPassengerCouponRequest
    ): SetPassengerCouponResponse

    @POST("coupon/list")
    suspend fun getPassengerCoupons(): GetPassengerCouponListResponse

    /**
     * Despite the detail naming, this posts to crm/passenger/campaigns/list and decodes a
     * GetPassengerCampaignDetailResponse, so match server routes by the path.
     */
    @POST("crm/passenger/campaigns/list")
    suspend fun getPassengerCampaignDetail(
        @Body req: GetPassengerCampaignDetailRequest
    ): GetPassengerCampaignDetailResponse

    /**
     * Fetches the CRM coupons, and the add, remove, apply and unapply calls below each pair their
     * own request type with their own response type.
     */
    @POST("crm/passenger/coupons")
    suspend fun getPassengerCrmCoupons(
        @Body req: GetPassengerCrmCouponsRequest
    ): GetPassengerCrmCouponsResponse

    @POST("crm/passenger/coupons/add")
    suspend fun addPassengerCrmCoupon(
        @Body req: AddPassengerCrmCouponRequest
    ): AddPassengerCrmCouponResponse

    @POST("crm/passenger/coupons/remove")
    suspend fun removePassengerCrmCoupon(
        @Body req: RemovePassengerCrmCouponRequest
    ): RemovePassengerCrmCouponResponse

    /**
     * Apply and unapply are separate endpoints with separate request types, not one toggle, so
     * callers choose the call that matches the direction of the change.
     */
    @POST("crm/passenger/coupons/apply")
    suspend fun applyPassengerCrmCoupon(
        @Body req: ApplyPassengerCrmCouponRequest
    ): ApplyPassengerCrmCouponResponse

    @POST("crm/passenger/coupons/unapply")
    suspend fun unapplyPassengerCrmCoupon(
        @Body req: UnapplyPassengerCrmCouponRequest
    ): UnapplyPassengerCrmCouponResponse
}
