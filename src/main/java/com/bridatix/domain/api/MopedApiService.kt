/*
 * Declares the Retrofit endpoints for the vehicle rental flow. They cover availability and
 * details, reservation and ride checks, ride start, status and end checklists, geofence zones,
 * bell and top-case actions, and driver licence photos. Every call is a suspend POST with an
 * optional JSON body and a typed response. Callers therefore run them in coroutines and get either
 * a parsed model or an exception for a failed or non-2xx response. Every path starts with a slash,
 * so Retrofit resolves it against the host root of the base URL.
 */
package com.bridatix.domain.api

import com.bridatix.model.request.mopedrequest.AddDriverLicenceRequest
import com.bridatix.model.request.mopedrequest.AvailableVehiclesRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeReservationRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import com.bridatix.model.request.mopedrequest.GeoFenceBordersRequest
import com.bridatix.model.request.mopedrequest.IncentivizedZoneRequest
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.model.request.mopedrequest.RentalAgreementGenerateRequest
import com.bridatix.model.request.mopedrequest.RequestVehicleRequest
import com.bridatix.model.request.mopedrequest.RideEndCheckListRequest
import com.bridatix.model.request.mopedrequest.RideStartCheckListRequest
import com.bridatix.model.request.mopedrequest.RideStatusRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.StartReservationRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.response.mopedresponse.AddLicencePhotoResponse
import com.bridatix.model.response.mopedresponse.CheckBeforeReservationResponse
import com.bridatix.model.response.mopedresponse.CheckBeforeRideResponse
import com.bridatix.model.response.mopedresponse.EndRideCheckListResponse
import com.bridatix.model.response.mopedresponse.GenerateRentalAgreementResponse
import com.bridatix.model.response.mopedresponse.GeoFenceBordersResponse
import com.bridatix.model.response.mopedresponse.IncentivizedZoneResponse
import com.bridatix.model.response.mopedresponse.LicenceStatusResponse
import com.bridatix.model.response.mopedresponse.ListAvailableResponse
import com.bridatix.model.response.mopedresponse.NotificationCountResponse
import com.bridatix.model.response.mopedresponse.RequestMopedResponse
import com.bridatix.model.response.mopedresponse.RestrictedRideZoneResponse
import com.bridatix.model.response.mopedresponse.RideStatusResponse
import com.bridatix.model.response.mopedresponse.RingBellResponse
import com.bridatix.model.response.mopedresponse.StartReservationResponse
import com.bridatix.model.response.mopedresponse.StartRideCheckListResponse
import com.bridatix.model.response.mopedresponse.StartRideResponse
import com.bridatix.model.response.mopedresponse.TopCaseUnlockResponse
import com.bridatix.model.response.mopedresponse.UnavailableParkPointsResponse
import com.bridatix.model.response.mopedresponse.UploadDriverLicenceResponse
import com.bridatix.model.response.mopedresponse.VehicleDetailResponse
import com.bridatix.model.response.mopedresponse.ZeroSpeedZonesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface MopedApiService {

    /**
     * Ride pre-check; reservation has its own separate pre-check with different request and
     * response types.
     */
    @POST("/ride/checkBeforeRide")
    suspend fun requestCheckBeforeRide(@Body request: CheckBeforeRideRequest): CheckBeforeRideResponse

    @POST("/ride/checkBeforeReservation")
    suspend fun checkBeforeReservation(@Body request: CheckBeforeReservationRequest): CheckBeforeReservationResponse

    /**
     * Sends no body; the server has only the headers the client adds to identify the caller.
     */
    @POST("/customer/notificationCount")
    suspend fun getNotificationCount(): NotificationCountResponse

    /**
     * The parameter is named latLonRequest, but its type is AvailableVehiclesRequest, not the
     * LatLonRequest the zone queries use.
     */
    @POST("/map/listAvailables")
    suspend fun getAvailableMopeds(@Body latLonRequest: AvailableVehiclesRequest): ListAvailableResponse

    /**
     * The server path uses scooter naming while the method and types say vehicle or moped; the
     * path string is what the server matches.
     */
    @POST("/ride/scooterDetail")
    suspend fun getMopedDetails(@Body request: VehicleDetailRequest): VehicleDetailResponse

    @POST("/ride/reservationStart")
    suspend fun postStartReservationRequest(@Body request: StartReservationRequest): StartReservationResponse

    /**
     * Posted under /issue rather than /ride, although it belongs to the vehicle flow.
     */
    @POST("/issue/requestScooter")
    suspend fun requestMoped(@Body request: RequestVehicleRequest): RequestMopedResponse

    /**
     * Lives under /geofence even though it triggers an action on the vehicle.
     */
    @POST("/geofence/ring")
    suspend fun requestRingBell(@Body request: RingBellRequest): RingBellResponse

    @POST("/ride/rentalAgreementGenerator")
    suspend fun generateRentalAgreement(@Body request: RentalAgreementGenerateRequest): GenerateRentalAgreementResponse

    @POST("/ride/rideStartChecklist")
    suspend fun sendStartRideCheckListRequest(@Body request: RideStartCheckListRequest): StartRideCheckListResponse

    /**
     * Takes the same LatLonRequest body as getZeroSpeedZones and getUnavailableParkPoints, so one
     * location model drives all three zone queries.
     */
    @POST("/geofence/restrictedAreas")
    suspend fun getRestrictedRideZones(@Body request: LatLonRequest): RestrictedRideZoneResponse

    /**
     * Borders take their own GeoFenceBordersRequest rather than the shared LatLonRequest.
     */
    @POST("/geofence/borders")
    suspend fun getGeoFenceBorders(@Body request: GeoFenceBordersRequest): GeoFenceBordersResponse


    @POST("/ride/start")
    suspend fun sendStartRideRequest(@Body request: StartRideRequest): StartRideResponse


    /**
     * Status is polled with its own RideStatusRequest body rather than reusing the start request.
     */
    @POST("/ride/status")
    suspend fun getRideStatus(@Body request: RideStatusRequest): RideStatusResponse


    /**
     * End-of-ride checklist, the counterpart of sendStartRideCheckListRequest, with its own
     * request and response types.
     */
    @POST("/ride/rideEndChecklist")
    suspend fun sendRideEndCheckListRequest(@Body request: RideEndCheckListRequest): EndRideCheckListResponse


    @POST("/geofence/noSpeedZones")
    suspend fun getZeroSpeedZones(@Body request: LatLonRequest): ZeroSpeedZonesResponse


    @POST("/geofence/unavailableParkPoints")
    suspend fun getUnavailableParkPoints(@Body request: LatLonRequest): UnavailableParkPointsResponse


    /**
     * The path starts with get, but this call is sent as POST like every endpoint here.
     */
    @POST("/geofence/getIncentivizedParkingZones")
    suspend fun getIncentivizedZones(@Body request: IncentivizedZoneRequest): IncentivizedZoneResponse

    @POST("/ride/topCaseUnlock")
    suspend fun unlockTopCase(@Body request: TopCaseUnlockRequest): TopCaseUnlockResponse

    /**
     * Sends no body, like getNotificationCount.
     */
    @POST("/settings/getLicenceStatus")
    suspend fun checkDriverLicenceStatus(): LicenceStatusResponse

    /**
     * Adding and uploading a licence photo use separate paths; the upload reuses
     * UploadPhotoRequest from the scooter request package.
     */
    @POST("/settings/addLicencePhoto")
    suspend fun addLicencePhoto(@Body request: AddDriverLicenceRequest): AddLicencePhotoResponse

    @POST("/settings/uploadLicencePhoto")
    suspend fun uploadDriverLicencePhoto(@Body request: UploadPhotoRequest): UploadDriverLicenceResponse

}
