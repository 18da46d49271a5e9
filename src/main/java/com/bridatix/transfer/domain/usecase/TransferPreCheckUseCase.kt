/*
 * Wraps the transfer pre-check as a BaseFlowUseCase that maps a pre-check request to a flow of its
 * response.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransferPreCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferPreCheckUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<TransferPreCheckRequest, TransferPreCheckResponse>() {
    /**
     * Passes the request straight through to the repository and adds no mapping, caching or error
     * handling.
     */
    override fun execute(params: TransferPreCheckRequest): Flow<TransferPreCheckResponse> {
        return repository.preCheck(params)
    }
}
