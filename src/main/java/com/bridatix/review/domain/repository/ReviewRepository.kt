/*
 * Exposes passenger trip reviews, review categories, the last completed trip, blacklist entries
 * and favorite drivers as Kotlin flows over ReviewPassengerApiService. Each method wraps one
 * service call in a cold flow builder, so nothing is sent until a caller collects, and each new
 * collection sends the request again. Each flow emits one response and then completes. Any
 * exception from the service reaches the collector, since nothing here catches or retries.
 */
package com.bridatix.review.domain.repository

import com.bridatix.base.base.repo.BaseRepository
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
import com.bridatix.review.data.source.remote.api.ReviewPassengerApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected service is the only field declared here, and no method reads or writes shared
 * state, so the methods can be called in any order.
 */
class ReviewRepository @Inject constructor(private val reviewPassengerApiService: ReviewPassengerApiService) :
    BaseRepository() {

    /**
     * Sends through sendTripRequest; updateTripReview below takes the same request type but goes
     * to a different service call.
     */
    fun setReviewInfo(req: TripReviewRequest): Flow<TripReviewResponse> = flow {
        emit(reviewPassengerApiService.sendTripRequest(req))
    }

    fun getTripReviewDetail(req: TripReviewDetailRequest):Flow<TripReviewDetailResponse> = flow {
        emit(reviewPassengerApiService.getTripReviewDetail(req))
    }

    fun updateTripReview(req: TripReviewRequest): Flow<TripReviewResponse> = flow {
        emit(reviewPassengerApiService.updateTripReview(req))
    }

    /**
     * Takes no input and caches nothing, so each collection fetches the categories anew.
     */
    fun getReviewCategories(): Flow<TripReviewCategoriesResponse> = flow {
        emit(reviewPassengerApiService.getReviewCategories())
    }

    fun getLastCompletedTrip(): Flow<GetLastCompletedTripResponse> = flow {
        emit(reviewPassengerApiService.getLastCompletedTrip())
    }

    fun sendBlacklistRequest(req: BlacklistRequest):Flow<BlacklistResponse> = flow {
        emit(reviewPassengerApiService.sendBlacklistRequest(req))
    }

    /**
     * Passes the trip id to the service as given; it is not checked here, so a zero or negative id
     * is sent unchanged.
     */
    fun removeBlacklistRequest(tripId: Int):Flow<BlacklistResponse> = flow {
        emit(reviewPassengerApiService.removeBlacklistRequest(tripId))
    }

    fun addFavoriteDriver(req: BlacklistRequest):Flow<StatusResponse> = flow {
        emit(reviewPassengerApiService.addFavoriteDriver(req))
    }

    fun removeFavoriteDriver(tripId: Int):Flow<StatusResponse> = flow {
        emit(reviewPassengerApiService.removeFavoriteDriver(tripId))
    }

    fun getFavoriteDriversList(req: FavoriteDriversListRequest):Flow<FavoriteDriversListResponse> = flow {
        emit(reviewPassengerApiService.getFavoriteDriversList(req))
    }

    fun getFavoriteDriverDetail(tripId: Int):Flow<FavoriteDriverDetailResponse> = flow {
        emit(reviewPassengerApiService.getFavoriteDriverDetail(tripId))
    }


}
