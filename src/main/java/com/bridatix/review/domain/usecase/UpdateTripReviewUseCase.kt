/*
 * Updates a trip review through ReviewRepository.updateTripReview, using the same request and
 * response types as SetReviewInfoUseCase.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class UpdateTripReviewUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<TripReviewRequest, TripReviewResponse>() {
    /**
     * The request is forwarded unchanged, and the repository flow is returned without mapping or
     * error handling.
     */
    override fun execute(params: TripReviewRequest): Flow<TripReviewResponse> {
        return repository.updateTripReview(params)
    }
}
