/*
 * Declares two Retrofit suspend POST endpoints for rider reviews: one loads the review categories
 * for a given request, and one submits a review. Both send the request object as the body and
 * return the converted response.
 */
package com.bridatix.review.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewCategoriesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RiderReviewCategoriesResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReviewRiderApiService {
    @POST("/ride/getReviewCategories")
    suspend fun getRiderReviewCategories(@Body request: RiderReviewCategoriesRequest) : RiderReviewCategoriesResponse

    @POST("/ride/review")
    suspend fun sendRiderReviewRequest(@Body tripRequest: RiderReviewRequest): RideReviewResponse
}
