/*
 * Declares a Retrofit endpoint that posts a trip history request as the body to /trip/list and
 * suspends until the response is parsed.
 */
package com.bridatix.menu.activities.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.GetTripHistoryRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetTripHistoryResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PassengerActivityApiService {
    @POST("/trip/list")
    suspend fun getTripHistory(@Body request: GetTripHistoryRequest): GetTripHistoryResponse
}
