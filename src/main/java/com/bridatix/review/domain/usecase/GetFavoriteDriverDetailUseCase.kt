/*
 * Exposes ReviewRepository.getFavoriteDriverDetail as a BaseFlowUseCase keyed by a plain Int,
 * returning the repository's FavoriteDriverDetailResponse flow without transforming it.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.FavoriteDriverDetailResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFavoriteDriverDetailUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<Int, FavoriteDriverDetailResponse>() {
    /**
     * The Int is forwarded as is, with no range or zero check in this class.
     */
    override fun execute(params: Int): Flow<FavoriteDriverDetailResponse> {
        return repository.getFavoriteDriverDetail(params)
    }
}
