/*
 * Submits a trip review through ReviewRepository.setReviewInfo as a BaseFlowUseCase from
 * TripReviewRequest to TripReviewResponse.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetReviewInfoUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<TripReviewRequest, TripReviewResponse>() {
    /**
     * UpdateTripReviewUseCase has identical types and differs only in calling updateTripReview, so
     * callers choose the repository path by choosing the use case.
     */
    override fun execute(params: TripReviewRequest): Flow<TripReviewResponse> {
        return repository.setReviewInfo(params)
    }
}
