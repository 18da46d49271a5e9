/*
 * Sends a blacklist request through ReviewRepository.sendBlacklistRequest, exposing its
 * BlacklistResponse flow as a BaseFlowUseCase.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendBlacklistRequestUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<BlacklistRequest, BlacklistResponse>() {
    /**
     * The request passes through unchanged; AddFavoriteDriverUseCase takes this same
     * BlacklistRequest type but calls a different repository method.
     */
    override fun execute(params: BlacklistRequest): Flow<BlacklistResponse> {
        return repository.sendBlacklistRequest(params)
    }
}
