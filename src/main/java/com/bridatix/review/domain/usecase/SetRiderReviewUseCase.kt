/*
 * Submits a rider review through ReviewRiderRepository.setRiderReview, which wraps the API's
 * sendRiderReviewRequest in a single-emission flow.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetRiderReviewUseCase @Inject constructor(private val riderRepository: ReviewRiderRepository) :
    BaseFlowUseCase<RiderReviewRequest, RideReviewResponse>() {
    /**
     * Each collection of the returned flow sends the review request once more, so collecting it
     * twice submits it twice.
     */
    override fun execute(params: RiderReviewRequest): Flow<RideReviewResponse> {
        return riderRepository.setRiderReview(params)
    }
}
