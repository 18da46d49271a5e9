/*
 * Declares the Retrofit endpoints for passenger actions: checking available drivers, posting a
 * demand at a location, reading passenger info, calculating a route through added stops, and
 * checking, fetching and signing agreements. Each method is a suspend function, so it must be
 * called from a coroutine, and Retrofit throws on network failure or on a non-2xx response.
 */
package com.bridatix.login.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.model.request.passengerrequest.CheckDriverAvailableRequest
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.domain.entitiy.response.AgreementsAndCheckResponse
import com.bridatix.login.domain.entitiy.response.CheckDriverAvailableResponse
import com.bridatix.login.domain.entitiy.response.PassengerInfoResponse
import com.bridatix.multistop.domain.AddStopRouteResponse
import com.bridatix.multistop.domain.GetAddressPointRouteRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PassengerApiService {
    @POST("/passenger/checkAvailableDrivers")
    suspend fun checkAvailableDrivers(@Body request: CheckDriverAvailableRequest): CheckDriverAvailableResponse

    /**
     * The response is only the generic BaseResponse, so callers get no demand-specific payload.
     */
    @POST("/passenger/demand")
    suspend fun postPassengerDemand(@Body latLonRequest: LatLonRequest): BaseResponse

    @POST("/passenger/getInfo")
    suspend fun getPassengerInfo(): PassengerInfoResponse

    @POST("/passenger/route/calculate-route-for-stops")
    suspend fun getAddStopRoute(@Body getRouteRequest: GetAddressPointRouteRequest): AddStopRouteResponse

    /**
     * This endpoint and getAgreementsUrl share AgreementsAndCheckResponse but call different GET
     * paths.
     */
    @GET("/agreements/check")
    suspend fun checkAgreementsUrl(): AgreementsAndCheckResponse

    @GET("/agreements")
    suspend fun getAgreementsUrl(): AgreementsAndCheckResponse

    @POST("/agreements/sign")
    suspend fun signAgreements(
        @Body agreementsSignRequest: AgreementsSignRequest
    ): BaseResponse
}
