/*
 * Fetches transfer history by forwarding the request to the injected transfer repository, the same
 * one the transfer detail and list use cases call, and returning its flow untouched.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.data.dto.GetTransferHistoryRequest
import com.bridatix.menu.activities.data.dto.GetTransferHistoryResponse
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTransferHistoryUseCase @Inject constructor(
    private val transferRepository: TransferRepository,

    ) : BaseFlowUseCase<GetTransferHistoryRequest, GetTransferHistoryResponse>() {
    override fun execute(params: GetTransferHistoryRequest): Flow<GetTransferHistoryResponse> =
        transferRepository.getTransferHistory(params)
}
