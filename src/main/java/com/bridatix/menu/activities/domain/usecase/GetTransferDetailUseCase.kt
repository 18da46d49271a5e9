/*
 * Looks up one transfer's detail through the transfer repository: the Int passed to execute is
 * forwarded unchanged and the repository's flow is returned as the result.
 */
package com.bridatix.menu.activities.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.activities.data.dto.GetTransferDetailResponse
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetTransferDetailUseCase @Inject constructor(
    private val transferRepository: TransferRepository,

    ) : BaseFlowUseCase<Int, GetTransferDetailResponse>() {
    override fun execute(params: Int): Flow<GetTransferDetailResponse> =
        transferRepository.getTransferDetail(params)
}
