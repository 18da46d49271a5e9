/*
 * Turns a driver search request into a flow of search responses by delegating to the repository;
 * the use case adds no validation or mapping, so whatever the repository flow emits reaches the
 * caller.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SearchDriverResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSearchDriverUseCase @Inject constructor(
    private val repository: SearchDriverRepository
) : BaseFlowUseCase<SearchDriverRequest, SearchDriverResponse>() {

    override fun execute(params: SearchDriverRequest): Flow<SearchDriverResponse> {
        return repository.getSearchDriver(params)
    }
}
