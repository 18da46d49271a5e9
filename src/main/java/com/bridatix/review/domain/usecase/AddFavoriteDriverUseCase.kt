/*
 * Adapts ReviewRepository.addFavoriteDriver to the BaseFlowUseCase contract, taking a
 * BlacklistRequest and returning the repository's StatusResponse flow unchanged.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AddFavoriteDriverUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<BlacklistRequest, StatusResponse>() {
    /**
     * Nothing runs here; callers get whatever the repository flow does when collected.
     */
    override fun execute(params: BlacklistRequest): Flow<StatusResponse> {
        return repository.addFavoriteDriver(params)
    }
}
