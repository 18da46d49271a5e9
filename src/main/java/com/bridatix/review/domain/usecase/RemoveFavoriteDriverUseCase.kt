/*
 * Removes a favorite driver by Int through ReviewRepository.removeFavoriteDriver, returning a
 * StatusResponse flow just as AddFavoriteDriverUseCase does.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemoveFavoriteDriverUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<Int, StatusResponse>() {
    /**
     * Unlike the add case, removal takes only an Int, not a BlacklistRequest.
     */
    override fun execute(params: Int): Flow<StatusResponse> {
        return repository.removeFavoriteDriver(params)
    }
}
