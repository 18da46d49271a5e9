/*
 * Fetches the details of one trip review by passing a TripReviewDetailRequest to
 * ReviewRepository.getTripReviewDetail and returning its TripReviewDetailResponse flow.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetTripReviewDetailUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<TripReviewDetailRequest, TripReviewDetailResponse>() {
    /**
     * No validation or mapping happens here, so an empty or malformed request reaches the
     * repository as given.
     */
    override fun execute(params: TripReviewDetailRequest): Flow<TripReviewDetailResponse> {
        return repository.getTripReviewDetail(params)
    }
}
