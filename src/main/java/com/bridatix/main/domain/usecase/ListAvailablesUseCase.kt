/*
 * Lists availables through MainRiderRepository as a BaseFlowUseCase.
 */
package com.bridatix.main.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.main.domain.repository.MainRiderRepository
import javax.inject.Inject

class ListAvailablesUseCase @Inject constructor(
    private val repository: MainRiderRepository
) : BaseFlowUseCase<ListAvailablesRequest, ListAvailablesResponse>() {
    /**
     * The request is handed to listAvailables as is, and since that repository method builds a
     * cold Flow, nothing is sent until the returned Flow is collected.
     */
    override fun execute(params: ListAvailablesRequest) = repository.listAvailables(params)
}
