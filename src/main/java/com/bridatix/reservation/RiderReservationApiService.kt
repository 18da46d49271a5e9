/*
 * Declares the Retrofit calls for reservations, rides, vehicle details and map routing. Every call
 * is a POST in a suspend function, so callers must run it in a coroutine; Retrofit returns the
 * decoded body and throws on a non-2xx reply instead of handing back a response object. All but
 * two calls send one JSON body. The last path segment of several paths, such as checkBeforeRide or
 * reservationStart, is an endpoint name listed in RideErrorType.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.request.CancelReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeRideRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckRideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetRouteSelectedVehicleRequestModel
import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PaymentReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStatusRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StartReservationRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleImageRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBeforeRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideCheckListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.EndRideResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetMaxVehicleDistanceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRouteSelectedVehicleResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.IotUnlockResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PaymentPreviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationEndPreviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RideStatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StartReservationResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TopCaseUnlockResponse
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.VehicleImageResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RiderReservationApiService {

    @POST("/ride/checkBeforeReservation")
    suspend fun checkBeforeReservation(@Body request: CheckBeforeReservationRequest): CheckBeforeReservationResponse

    /**
     * Returns the same EndRideCheckListResponse type as sendRideEndCheckListRequest below;
     * RideErrorType lists checkRideEnd under the fence, helmet and top-case error types.
     */
    @POST("/ride/checkRideEnd")
    suspend fun checkRideEnd(@Body request: CheckRideEndRequest): EndRideCheckListResponse

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path rather than from the host root; the two agree only when the base URL has
     * no path.
     */
    @POST("ride/getMaxVehicleDistance")
    suspend fun getMaxVehicleDistance(@Body req: GetMaxVehicleDistanceRequest): GetMaxVehicleDistanceResponse

    @POST("/ride/paymentPreview")
    suspend fun getPaymentPreviewData(@Body paymentPreviewReq: PaymentReviewRequest): PaymentPreviewResponse

    @POST("/ride/reservationPaymentPreview")
    suspend fun getReservationEndPreviewData(): ReservationEndPreviewResponse

    @POST("/ride/status")
    suspend fun getRideStatus(@Body request: RideStatusRequest): RideStatusResponse

    @POST("/mapService/getRouteByFootWalking")
    suspend fun getRouteToSelectedVehicle(@Body request: GetRouteSelectedVehicleRequestModel): GetRouteSelectedVehicleResponse

    @POST("/ride/getSlowSpeedAreaInfo")
    suspend fun getSlowSpeedAreaInfo(): GetSlowSpeedAreaInfoResponse

    @POST("/ride/scooterDetail")
    suspend fun getVehicleDetails(@Body request: VehicleDetailRequest): VehicleDetailResponse

    /**
     * This call and iotUnlock below sit outside /ride, under /map and /geofence.
     */
    @POST("/map/scooterCardDetail")
    suspend fun getVehicleImage(@Body req: VehicleImageRequest): VehicleImageResponse

    @POST("/geofence/iotUnlock")
    suspend fun iotUnlock(@Body request: IotUnlockRequest): IotUnlockResponse

    /**
     * The segment end is listed in RideErrorType for SCOOTER_NOT_FOUND, CC_FAILED, NO_CC_FOUND,
     * INVALID_RIDE and WALLET_INSUFFICIENT_BALANCE, the last of these listing only this endpoint.
     */
    @POST("/ride/end")
    suspend fun postEndRide(@Body endRideRequest: RideEndRequest): EndRideResponse

    @POST("/ride/checkBeforeRide")
    suspend fun requestCheckBeforeRide(@Body request: CheckBeforeRideRequest): CheckBeforeRideResponse

    /**
     * Ending a reservation reuses the CancelReservationRequest and CancelReservationResponse
     * types; no separate cancel path is declared.
     */
    @POST("/ride/reservationEnd")
    suspend fun reservationEnd(@Body cancelReservationRequest: CancelReservationRequest): CancelReservationResponse

    /**
     * reservationStart appears in eight RideErrorType endpoint lists, from SCOOTER_NOT_FOUND
     * through INVALID_RIDE.
     */
    @POST("/ride/reservationStart")
    suspend fun reservationStart(@Body startReservationRequest: StartReservationRequest): StartReservationResponse

    @POST("/ride/rideEndChecklist")
    suspend fun sendRideEndCheckListRequest(@Body request: RideEndCheckListRequest): EndRideCheckListResponse

    /**
     * Answers with the generic StatusResponse rather than a call-specific type.
     */
    @POST("/ride/setCustomerDemand")
    suspend fun setCustomerDemand(@Body request: SetCustomerDemandRequest): StatusResponse

    /**
     * The segment topCaseUnlock is listed in RideErrorType only under SCOOTER_NOT_FOUND and
     * INVALID_RIDE.
     */
    @POST("/ride/topCaseUnlock")
    suspend fun unlockTopCase(@Body request: TopCaseUnlockRequest): TopCaseUnlockResponse
}
