/*
 * Sends a Toros driver search request to the repository and returns its flow of search responses,
 * which share the response type of GetSearchDriverUseCase, so both searches can feed the same
 * handling.
 */
package com.bridatix.searchdriver.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TorosSearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.SearchDriverResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.searchdriver.domain.repository.SearchDriverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TorosSearchDriverUseCase @Inject constructor(
    private val repository: SearchDriverRepository,
) : BaseFlowUseCase<TorosSearchDriverRequest, SearchDriverResponse>() {
    override fun execute(params: TorosSearchDriverRequest): Flow<SearchDriverResponse> {
        return repository.torosSearchDriver(params)
    }

}
