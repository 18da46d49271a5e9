/*
 * Declares passenger backend endpoints as Retrofit suspend functions. Each one sends a POST whose
 * body, when present, is the @Body parameter, and the converted response comes back as the return
 * type. MainRepositoryModule builds the implementation from the @PassengerRetrofit-qualified
 * Retrofit, so every path resolves against that client's base URL. Callers invoke these from a
 * coroutine and get one response per call, with no shared state between methods.
 */
package com.bridatix.main.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetDriverMarkerRoutesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckRulesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetDriverMarkerRoutesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetLastCompletedTripResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerGetDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShareLocationToDriverResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ShortcutAddressResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.trip.data.ShareMyLocationResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Because these are suspend functions, a non-2xx HTTP status or a network failure is thrown as an
 * exception rather than returned as a value.
 */
interface MainPassengerApiService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, replacing any path
     * segment in the base URL.
     */
    @POST("/address/shortcutAddresses")
    suspend fun getShortcutAddress(
        @Body latLonModel: LatLonModel
    ): ShortcutAddressResponse

    /**
     * Sends a POST with no request body, as do passengerGetDebts, getLastCompletedTrip and
     * shareMyLocationWithFriends.
     */
    @POST("/passenger/getInfo")
    suspend fun getPassengerInfo(): PassengerInfoResponse

    @POST("/passenger/getDebts")
    suspend fun passengerGetDebts(): PassengerGetDebtsResponse

    @POST("/booking/sharePassengerLocationToDriver")
    suspend fun shareLocationToDriver(
        @Body latLonModel: LatLonModel
    ): ShareLocationToDriverResponse

    /**
     * Takes the same LatLonModel body as the shortcut-address, location-sharing and rule-check
     * calls, but returns a plain StatusResponse.
     */
    @POST("/passenger/init")
    suspend fun passengerInit(
        @Body latLonRequest: LatLonModel
    ): StatusResponse

    @POST("/passenger/checkRules")
    suspend fun checkRules(@Body latLonModel: LatLonModel): CheckRulesResponse

    @POST("/landing/getDriverMarkerRoutes")
    suspend fun getDriverMarkers(
        @Body getDriverMarkerRoutesRequest: GetDriverMarkerRoutesRequest
    ): GetDriverMarkerRoutesResponse

    @POST("/trip/getLastCompletedTrip")
    suspend fun getLastCompletedTrip(): GetLastCompletedTripResponse

    @POST("/trip/shareMyLocationWithFriends")
    suspend fun shareMyLocationWithFriends(): ShareMyLocationResponse

    /**
     * This is the only location call that takes LatLonStringRequest instead of LatLonModel, and it
     * returns the generic BaseResponse.
     */
    @POST("/packages/passengers/demands")
    suspend fun postCourierDemand(@Body latLonRequest: LatLonStringRequest): BaseResponse
}
