/*
 * Wraps transfer creation as a BaseFlowUseCase that takes the create request and yields the create
 * response.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransferCreateRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferCreateResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferCreateUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<TransferCreateRequest, TransferCreateResponse>() {
    /**
     * Hands the request unchanged to the repository and returns its flow without mapping or error
     * handling.
     */
    override fun execute(params: TransferCreateRequest): Flow<TransferCreateResponse> {
        return repository.create(params)
    }
}
