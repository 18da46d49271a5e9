/*
 * Declares the Retrofit endpoints for the landing screen: a POST with no body that returns
 * LandingResponse, and a POST that sends a MainMapRequest to get driver markers and routes.
 */
package com.bridatix.login.data.source.remote.api

import com.bridatix.model.request.passengerrequest.MainMapRequest
import com.bridatix.base.basepackage.domain.entitiy.response.LandingResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MainMapResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface LandingApiService {
    @POST("/landing/getInfo")
    suspend fun getLandingInfo(): LandingResponse

    @POST("/landing/getDriverMarkerRoutes")
    suspend fun getDriverMarkerRoutes(@Body mainMapRequest: MainMapRequest): MainMapResponse
}
