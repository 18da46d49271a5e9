/*
 * Turns a FavoriteDriversListRequest into the repository's FavoriteDriversListResponse flow
 * through the BaseFlowUseCase contract, with no mapping, filtering or error handling of its own.
 */
package com.bridatix.review.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.FavoriteDriversListRequest
import com.bridatix.base.basepackage.domain.entitiy.response.FavoriteDriversListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.review.domain.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFavoriteDriversListUseCase @Inject constructor(private val repository: ReviewRepository) :
    BaseFlowUseCase<FavoriteDriversListRequest, FavoriteDriversListResponse>() {
    /**
     * The request object is passed straight through, so whatever fields it carries reach the
     * repository unchanged.
     */
    override fun execute(params: FavoriteDriversListRequest): Flow<FavoriteDriversListResponse> {
        return repository.getFavoriteDriversList(params)
    }
}
