/*
 * Fetches the last completed trip through ReviewRepository.getLastCompletedTrip as a
 * BaseFlowUseCase that needs no input.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetLastCompletedTripResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetLastCompletedTripReviewUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<Unit, GetLastCompletedTripResponse>() {
    /**
     * The Unit params value is ignored, because the repository call takes no arguments; the
     * returned flow is handed back untouched.
     */
    override fun execute(params: Unit): Flow<GetLastCompletedTripResponse> {
        return repository.getLastCompletedTrip()
    }
}
