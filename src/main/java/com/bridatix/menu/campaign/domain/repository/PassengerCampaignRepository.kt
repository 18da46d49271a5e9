/*
 * Exposes the passenger campaign and coupon endpoints of PassengerCampaignApiService as Kotlin
 * Flows, one repository method per service call. Each method wraps a single service call in a cold
 * flow builder that emits exactly one value. The call runs only when a collector starts, and runs
 * again on every new collection. The class keeps no state between calls, so methods can be called
 * in any order.
 */
package com.bridatix.menu.campaign.domain.repository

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
import com.bridatix.menu.campaign.data.source.remote.api.PassengerCampaignApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The service is injected through the constructor, so callers obtain this repository from the
 * dependency graph rather than building it by hand.
 */
class PassengerCampaignRepository @Inject constructor(
    private val passengerCampaignApiService: PassengerCampaignApiService
) {
    /**
     * No dispatcher is set here, so the request runs in the collector's context unless flowOn is
     * applied downstream. Any exception thrown by the service reaches the collector, since nothing
     * is caught.
     */
    fun getPassengerCoupons(): Flow<GetPassengerCouponListResponse> = flow { emit(passengerCampaignApiService.getPassengerCoupons()) }
    /**
     * Delegates to the service's setPassengerCoupons, whose name is plural even though this
     * method's is singular.
     */
    fun setPassengerCoupon(req: SetPassengerCouponRequest): Flow<SetPassengerCouponResponse> =
        flow { emit(passengerCampaignApiService.setPassengerCoupons(req)) }

    /**
     * The request object is passed through unchanged; any validation or defaulting happens outside
     * this class.
     */
    fun getPassengerCampaigns(req: GetPassengerCampaignsRequest): Flow<GetPassengerCampaignsResponse> =
        flow { emit(passengerCampaignApiService.getPassengerCampaigns(req)) }

    /**
     * Returns the same response type as getPassengerCampaigns, so one consumer path can handle
     * both lists.
     */
    fun getOngoingCampaigns(req: GetOngoingCampaignsRequest): Flow<GetPassengerCampaignsResponse> =
        flow { emit(passengerCampaignApiService.getOngoingCampaigns(req)) }

    /**
     * Collecting this flow twice sends two detail requests, because nothing is cached.
     */
    fun getPassengerCampaignDetail(req: GetPassengerCampaignDetailRequest): Flow<GetPassengerCampaignDetailResponse> =
        flow { emit(passengerCampaignApiService.getPassengerCampaignDetail(req)) }

    /**
     * The flow emits the verification result as the service returns it, without interpreting it.
     */
    fun verifyCampaign(req: VerifyCampaignRequest): Flow<VerifyCampaignResponse> =
        flow { emit(passengerCampaignApiService.verifyCampaign(req)) }

    fun getHomeGreenWallInfo(req: GetHomeGreenWallInfoRequest): Flow<GetHomeGreenWallInfoResponse> =
        flow { emit(passengerCampaignApiService.getHomeGreenWallInfo(req)) }

    /**
     * The CRM coupon methods from here to the end follow the same single-emission pattern, each
     * mapping one request type to its matching response type.
     */
    fun getPassengerCrmCoupons(req: GetPassengerCrmCouponsRequest): Flow<GetPassengerCrmCouponsResponse> =
        flow { emit(passengerCampaignApiService.getPassengerCrmCoupons(req)) }

    fun addPassengerCrmCoupon(req: AddPassengerCrmCouponRequest): Flow<AddPassengerCrmCouponResponse> =
        flow { emit(passengerCampaignApiService.addPassengerCrmCoupon(req)) }

    fun removePassengerCrmCoupon(req: RemovePassengerCrmCouponRequest): Flow<RemovePassengerCrmCouponResponse> =
        flow { emit(passengerCampaignApiService.removePassengerCrmCoupon(req)) }

    fun applyPassengerCrmCoupon(req: ApplyPassengerCrmCouponRequest): Flow<ApplyPassengerCrmCouponResponse> =
        flow { emit(passengerCampaignApiService.applyPassengerCrmCoupon(req)) }

    /**
     * Like the other methods, this issues its call lazily, so an uncollected flow never sends the
     * unapply request.
     */
    fun unapplyPassengerCrmCoupon(req: UnapplyPassengerCrmCouponRequest): Flow<UnapplyPassengerCrmCouponResponse> =
        flow { emit(passengerCampaignApiService.unapplyPassengerCrmCoupon(req)) }
}
