/*
 * Removes a blacklist entry identified by a plain Int through
 * ReviewRepository.removeBlacklistRequest, returning the same BlacklistResponse type that
 * SendBlacklistRequestUseCase produces.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RemoveBlacklistRequestUseCase @Inject constructor(private val repository: ReviewRepository):
    BaseFlowUseCase<Int, BlacklistResponse>() {
    /**
     * The Int goes to the repository as is, with no zero or range check.
     */
    override fun execute(params: Int): Flow<BlacklistResponse> {
        return repository.removeBlacklistRequest(params)
    }

}
