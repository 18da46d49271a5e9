/*
 * Declares three suspending Retrofit POST endpoints under /history for the ride list, the eco
 * summary and the ride detail. Only the detail call sends a request body; the other two post with
 * no body.
 */
package com.bridatix.menu.activities.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.GetRideDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetEcoSummaryResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetRideHistoryResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface RiderActivityApiService {
    @POST("/history/list")
    suspend fun getRideHistory(): GetRideHistoryResponse

    @POST("/history/getEcoSummary")
    suspend fun getEcoSummary(): GetEcoSummaryResponse

    @POST("/history/detail")
    suspend fun getRideDetail(@Body req: GetRideDetailRequest): GetRideDetailResponse
}
