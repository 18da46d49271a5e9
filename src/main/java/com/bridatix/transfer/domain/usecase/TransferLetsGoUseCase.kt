/*
 * Wraps the lets-go call for one transfer as a BaseFlowUseCase whose parameter pairs the transfer
 * id with its request.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransferLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferLetsGoResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferLetsGoUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<Pair<Int, TransferLetsGoRequest>, TransferLetsGoResponse>() {
    /**
     * Order matters: first is the transfer id and second is the request; the repository's flow is
     * returned as is.
     */
    override fun execute(params: Pair<Int, TransferLetsGoRequest>): Flow<TransferLetsGoResponse> {
        return repository.letsGo(params.first, params.second)
    }
}
