/*
 * Loads rider review categories through ReviewRiderRepository rather than ReviewRepository, so the
 * result comes from the rider API service's getRiderReviewCategories.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewCategoriesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RiderReviewCategoriesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRiderRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RiderReviewCategoriesUseCase @Inject constructor(private val riderRepository: ReviewRiderRepository) :
    BaseFlowUseCase<RiderReviewCategoriesRequest, RiderReviewCategoriesResponse>() {
    /**
     * The returned flow is cold, so the API call happens only when a collector collects it, and
     * again on each new collection.
     */
    override fun execute(params: RiderReviewCategoriesRequest): Flow<RiderReviewCategoriesResponse> {
        return riderRepository.getRiderCategories(params)
    }
}
