/*
 * Declares the Retrofit endpoints for searching for a driver, cancelling and re-searching,
 * cancelling a search, and fetching secondary vehicle options, with separate toros paths for
 * search and cancel-and-research. Each call is a suspend POST with a nullable response, and any
 * argument marked @Body is serialized as the request body.
 */
package com.bridatix.searchdriver.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosSearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CancelAndResearchResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelSearchResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SearchDriverResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implements this interface at runtime in SearchDriverRepositoryModule, so editing a path
 * or body type changes the network call directly.
 */
interface SearchDriverApiService {

    /**
     * Paths begin with a slash, so Retrofit resolves them from the host root and drops any path
     * segment in the base URL.
     */
    @POST("/booking/searchDriver")
    suspend fun searchDriver(@Body searchDriverRequest: SearchDriverRequest): SearchDriverResponse?

    @POST("/booking/cancelAndResearch")
    suspend fun cancelAndResearch(@Body req: CancelBookingRequest?): CancelAndResearchResponse?

    @POST("/booking/cancelSearch")
    suspend fun cancelSearch(@Body req: CancelBookingRequest?): CancelSearchResponse?

    @POST("/booking/getSecondaryVehicleOptions")
    suspend fun getSecondaryVehicleList(): SecondaryVehicleResponse?

    @POST("/toros/booking/passenger/searchDriver")
    suspend fun torosSearchDriver(@Body request: TorosSearchDriverRequest?): SearchDriverResponse?

    @POST("/toros/booking/passenger/cancelAndResearch")
    suspend fun torosCancelAndResearch(): CancelAndResearchResponse?
}
