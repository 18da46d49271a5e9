/*
 * Declares the Retrofit suspend endpoints for passenger trip reviews, blacklisting and favorite
 * drivers, plus fetching the last completed trip. Each call suspends until the server replies and
 * returns the converted response body, and Retrofit throws an HttpException for non-2xx statuses.
 * The paths start with "/", so Retrofit resolves them from the host root of the base URL and drops
 * any path segment the base URL has. Removals and the favorite-driver detail are addressed by the
 * trip id in the path.
 */
package com.bridatix.review.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.request.FavoriteDriversListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import com.bridatix.base.basepackage.domain.entitiy.response.FavoriteDriverDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.FavoriteDriversListResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetLastCompletedTripResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewCategoriesResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewDetailResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReviewPassengerApiService {
    /**
     * Sent as a POST with no request body.
     */
    @POST("/tripReview/feedbacks")
    suspend fun getReviewCategories(): TripReviewCategoriesResponse

    @POST("/tripReview/review")
    suspend fun sendTripRequest(@Body tripRequest: TripReviewRequest): TripReviewResponse

    /**
     * Takes the same TripReviewRequest body as sendTripRequest but posts it to the update path.
     */
    @POST("/tripReview/update")
    suspend fun updateTripReview(@Body tripRequest: TripReviewRequest): TripReviewResponse

    @POST("/tripReview/detail")
    suspend fun getTripReviewDetail(@Body request: TripReviewDetailRequest): TripReviewDetailResponse

    @POST("/passenger/blacklist")
    suspend fun sendBlacklistRequest(@Body request: BlacklistRequest): BlacklistResponse

    /**
     * The entry is removed by trip id, not by the BlacklistRequest body used to create it.
     */
    @DELETE("/passenger/blacklist/{tripId}")
    suspend fun removeBlacklistRequest(@Path("tripId") tripId: Int): BlacklistResponse

    @POST("/passengers/favorite-drivers/list")
    suspend fun getFavoriteDriversList(@Body request: FavoriteDriversListRequest): FavoriteDriversListResponse

    /**
     * Uses BlacklistRequest as its body type, and the reply is only a StatusResponse.
     */
    @POST("/passengers/favorite-drivers")
    suspend fun addFavoriteDriver(@Body request: BlacklistRequest): StatusResponse

    @DELETE("/passengers/favorite-drivers/{tripId}")
    suspend fun removeFavoriteDriver(@Path("tripId") tripId: Int): StatusResponse

    @GET("/passengers/favorite-drivers/{tripId}")
    suspend fun getFavoriteDriverDetail(@Path("tripId") tripId: Int): FavoriteDriverDetailResponse

    /**
     * A POST with no body, even though it only fetches data.
     */
    @POST("/trip/getLastCompletedTrip")
    suspend fun getLastCompletedTrip(): GetLastCompletedTripResponse
}
