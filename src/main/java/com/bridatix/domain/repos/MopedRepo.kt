/*
 * Gives the moped features one suspend entry point per backend call. These cover map zones,
 * vehicle lookup, reservation and rental agreement, driver licence checks, the remote bell and top
 * case, and the ride start and end checklists. Each method takes a typed request model, or none,
 * and returns the matching response model from MopedApiService. The repo holds no state and
 * enforces no order between calls, and every method must be called from a coroutine.
 */
package com.bridatix.domain.repos

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.MopedApiService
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

/**
 * Every method forwards one-to-one to MopedApiService with no caching, retry or mapping. Service
 * exceptions propagate to the caller.
 */
class MopedRepo(private val mopedApiService: MopedApiService) : BaseRepo() {
    suspend fun postStartReservationRequest(startReservationRequestObj: StartReservationRequest): StartReservationResponse =
        mopedApiService.postStartReservationRequest(startReservationRequestObj)

    /**
     * The same LatLonRequest type feeds this call, getRestrictedRideZones and getZeroSpeedZones,
     * so one location object can be reused across all three zone queries.
     */
    suspend fun getUnavailableParkPoints(mSendLocationRequest: LatLonRequest): UnavailableParkPointsResponse =
        mopedApiService.getUnavailableParkPoints(mSendLocationRequest)

    suspend fun getRestrictedRideZones(sendLocationRequest: LatLonRequest): RestrictedRideZoneResponse =
        mopedApiService.getRestrictedRideZones(sendLocationRequest)

    /**
     * Unlike the LatLonRequest zone lookups, incentivized zones take their own
     * IncentivizedZoneRequest.
     */
    suspend fun getIncentivizedZones(sendLocationRequest: IncentivizedZoneRequest): IncentivizedZoneResponse =
        mopedApiService.getIncentivizedZones(sendLocationRequest)

    suspend fun getZeroSpeedZones(sendLocationRequest: LatLonRequest): ZeroSpeedZonesResponse =
        mopedApiService.getZeroSpeedZones(sendLocationRequest)

    /**
     * Geofence borders likewise take a dedicated GeoFenceBordersRequest rather than the shared
     * LatLonRequest.
     */
    suspend fun getGeoFenceBorders(sendLocationRequest: GeoFenceBordersRequest): GeoFenceBordersResponse =
        mopedApiService.getGeoFenceBorders(sendLocationRequest)

    /**
     * Calls the service's getMopedDetails, so a search for the service method needs the plural
     * name.
     */
    suspend fun getMopedDetail(vehicleDetailRequest: VehicleDetailRequest): VehicleDetailResponse =
        mopedApiService.getMopedDetails(vehicleDetailRequest)

    suspend fun getAvailableMopeds(availableVehiclesRequest: AvailableVehiclesRequest): ListAvailableResponse =
        mopedApiService.getAvailableMopeds(availableVehiclesRequest)

    /**
     * Sends no request model; this call and checkDriverLicenceStatus are the only ones here
     * without one.
     */
    suspend fun getNotificationCount(): NotificationCountResponse =
        mopedApiService.getNotificationCount()

    suspend fun getRideStatus(rideStatusRequest: RideStatusRequest): RideStatusResponse =
        mopedApiService.getRideStatus(rideStatusRequest)

    /**
     * Calls the service's requestMoped with a RequestVehicleRequest.
     */
    suspend fun sendRequestMoped(requestMopedRequest: RequestVehicleRequest): RequestMopedResponse =
        mopedApiService.requestMoped(requestMopedRequest)

    suspend fun checkBeforeReservation(checkRequestRequest: CheckBeforeReservationRequest): CheckBeforeReservationResponse =
        mopedApiService.checkBeforeReservation(checkRequestRequest)

    suspend fun generateRentalAgreement(generateContract: RentalAgreementGenerateRequest): GenerateRentalAgreementResponse =
        mopedApiService.generateRentalAgreement(generateContract)

    /**
     * Calls requestCheckBeforeRide. The parameter named rideStatusRequest is a
     * CheckBeforeRideRequest, not the RideStatusRequest used by getRideStatus.
     */
    suspend fun checkBeforeRide(rideStatusRequest: CheckBeforeRideRequest): CheckBeforeRideResponse =
        mopedApiService.requestCheckBeforeRide(rideStatusRequest)

    /**
     * This call and uploadDriverLicence reach different service calls with different types. This
     * one takes AddDriverLicenceRequest. The other takes UploadPhotoRequest from the scooter
     * request models.
     */
    suspend fun addLicencePhoto(addDriverLicenceRequest: AddDriverLicenceRequest): AddLicencePhotoResponse =
        mopedApiService.addLicencePhoto(addDriverLicenceRequest)

    /**
     * Calls uploadDriverLicencePhoto and returns UploadDriverLicenceResponse, not the
     * AddLicencePhotoResponse returned by addLicencePhoto.
     */
    suspend fun uploadDriverLicence(uploadPhotoRequest: UploadPhotoRequest): UploadDriverLicenceResponse =
        mopedApiService.uploadDriverLicencePhoto(uploadPhotoRequest)

    suspend fun checkDriverLicenceStatus(): LicenceStatusResponse = mopedApiService.checkDriverLicenceStatus()

    /**
     * Calls the service's requestRingBell.
     */
    suspend fun sendRingBellRequest(ringBellRequest: RingBellRequest): RingBellResponse =
        mopedApiService.requestRingBell(ringBellRequest)

    /**
     * Calls the service's unlockTopCase, so a search for the service method needs that name rather
     * than openTopCaseLock.
     */
    suspend fun openTopCaseLock(topCaseRequest: TopCaseUnlockRequest): TopCaseUnlockResponse =
        mopedApiService.unlockTopCase(topCaseRequest)

    suspend fun sendStartRideRequest(startRideRequest: StartRideRequest): StartRideResponse =
        mopedApiService.sendStartRideRequest(startRideRequest)

    /**
     * The start and end checklists use separate request and response types, so the compiler
     * rejects passing one where the other is expected.
     */
    suspend fun sendRideStartCheckListRequest(
        checkListRequest: RideStartCheckListRequest
    ): StartRideCheckListResponse =
        mopedApiService.sendStartRideCheckListRequest(checkListRequest)

    /**
     * Calls sendRideEndCheckListRequest and returns EndRideCheckListResponse, the end-of-ride
     * counterpart of the start checklist above.
     */
    suspend fun sendRideEndCheckListRequest(
        checkListRequest: RideEndCheckListRequest
    ): EndRideCheckListResponse =
        mopedApiService.sendRideEndCheckListRequest(checkListRequest)
}
