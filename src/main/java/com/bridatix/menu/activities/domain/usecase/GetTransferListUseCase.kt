/*
 * Fetches a list of transfers: execute hands the request to the injected transfer repository and
 * returns its flow, so all querying is left to the repository.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.data.dto.GetTransferListRequest
import com.bridatix.menu.activities.data.dto.GetTransferListResponse
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTransferListUseCase @Inject constructor(
    private val transferRepository: TransferRepository,
) : BaseFlowUseCase<GetTransferListRequest, GetTransferListResponse>() {
    /**
     * No mapping happens here, so the result type is exactly the repository's.
     */
    override fun execute(params: GetTransferListRequest): Flow<GetTransferListResponse> {
        return transferRepository.getTransferList(params)
    }
}
