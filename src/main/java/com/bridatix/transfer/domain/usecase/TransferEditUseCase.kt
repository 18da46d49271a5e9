/*
 * Wraps editing an existing transfer as a BaseFlowUseCase whose parameter pairs the transfer id
 * with the edit request.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferEditUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<Pair<Int, TransferEditRequest>, TransferEditResponse>() {
    /**
     * Splits the pair into repository.edit's id and request arguments, e.g. (42, req) edits
     * transfer 42 with req.
     */
    override fun execute(params: Pair<Int, TransferEditRequest>): Flow<TransferEditResponse> {
        return repository.edit(params.first, params.second)
    }
}
