/*
 * Wraps two calls on the injected rider review API service in cold flows, so each network call
 * runs only when the flow is collected and then emits that call's single result.
 */
package com.bridatix.review.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewCategoriesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RiderReviewCategoriesResponse
import com.bridatix.review.data.source.remote.api.ReviewRiderApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ReviewRiderRepository @Inject constructor(
    private val reviewRiderApiService: ReviewRiderApiService
) {
    /**
     * Each collection sends the request again; if the service call throws, the exception reaches
     * the collector and nothing is emitted.
     */
    fun setRiderReview(req: RiderReviewRequest): Flow<RideReviewResponse> {
        return flow {
            emit(reviewRiderApiService.sendRiderReviewRequest(req))
        }
    }

    fun getRiderCategories(req: RiderReviewCategoriesRequest): Flow<RiderReviewCategoriesResponse> {
        return flow {
            emit(reviewRiderApiService.getRiderReviewCategories(req))
        }
    }
}
