/*
 * Retrofit interface for the passenger courier endpoints: submitting a trip review, creating a
 * package and listing packages. All calls are suspend functions, so a non-2xx response is thrown
 * as an HttpException.
 */
package com.bridatix.courier.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.CreateCourierPackageRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CourierPackagesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CourierApiService {
    /**
     * The leading slash makes Retrofit resolve each path from the host root, which drops any path
     * segment in the base URL.
     */
    @POST("/packages/passengers/trips/reviews")
    suspend fun courierReviewSubmit(
        @Body req: TripReviewRequest,
    ): CourierReviewResponse

    @POST("/packages/passengers/packages/create")
    suspend fun createCourierPackage(
        @Body request: CreateCourierPackageRequest,
    ): CourierPackagesResponse


    /**
     * Takes no parameters, so the server decides which packages to return.
     */
    @GET("/packages/passengers/packages")
    suspend fun getPackageDetails(): CourierPackagesResponse


}
