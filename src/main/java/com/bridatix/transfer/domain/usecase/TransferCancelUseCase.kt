/*
 * Wraps the transfer cancel call as a BaseFlowUseCase whose parameter is the transfer id.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.CancelTripReservationResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferCancelUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<Int, CancelTripReservationResponse>() {
    /**
     * Returns the repository's flow directly; the id reaches the cancel endpoint's path.
     */
    override fun execute(params: Int): Flow<CancelTripReservationResponse> {
        return repository.cancel(params)
    }
}
