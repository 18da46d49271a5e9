/*
 * Provides trip review categories as a BaseFlowUseCase with no input, returning
 * ReviewRepository.getReviewCategories directly.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewCategoriesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetReviewCategoriesUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<Unit, TripReviewCategoriesResponse>() {
    /**
     * Params is Unit and unused; every call builds its flow from the same argument-free repository
     * method.
     */
    override fun execute(params: Unit): Flow<TripReviewCategoriesResponse> {
        return repository.getReviewCategories()
    }
}
