/*
 * Declares the Retrofit endpoints for the passenger trip flow. Each one is a suspending POST call
 * that returns a typed response object. TripRepositoryModule builds an implementation from the
 * passenger Retrofit instance and hands it to TripPassengerRepository. Only commitPurchase and
 * getDriverBadges send a request body; the others post with no body.
 */
package com.bridatix.trip.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CallRequestResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CommitPurchaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DriverBadgesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.FareApprovalApproveResponse
import com.bridatix.base.basepackage.domain.entitiy.response.FareApprovalRejectResponse
import com.bridatix.base.basepackage.domain.entitiy.response.NotifyPaymentFailedResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TripPassengerApiService{
    /**
     * A leading slash makes Retrofit resolve the path from the host root, so any path part of the
     * base URL is dropped.
     */
    @POST("/trip/getTripInfo")
    suspend fun getTripInfo(): TripInfoResponse

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path.
     */
    @POST("passenger/payment/getPaymentProviderInfo")
    suspend fun getPaymentProviderInfo(): PassengerPaymentProviderInfoResponse


    /**
     * The body is serialized by whatever converter the injected Retrofit instance carries.
     */
    @POST("passenger/payment/commitPurchase")
    suspend fun commitPurchase(
        @Body commitPurchaseRequest: CommitPurchaseRequest
    ): CommitPurchaseResponse

    @POST("/driver/call")
    suspend fun createCallRequest(): CallRequestResponse


    @POST("/fare-approval/approve")
    suspend fun fareApprovalApprove(): FareApprovalApproveResponse


    @POST("/fare-approval/reject")
    suspend fun fareApprovalReject(): FareApprovalRejectResponse




    @POST("/passenger/driver-badges")
    suspend fun getDriverBadges(@Body request: DriverBadgesRequest): DriverBadgesResponse

    @POST("/passenger/payment/notifyPaymentFailed")
    suspend fun getNotifyPaymentFailed(): NotifyPaymentFailedResponse


}
