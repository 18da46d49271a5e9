/*
 * Wraps fetching transfer reminders as a BaseFlowUseCase with Unit as its parameter, since the
 * call needs no input.
 */
package com.bridatix.transfer.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.transfer.data.repository.TransferRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransferReminderUseCase @Inject constructor(
    private val repository: TransferRepository
) : BaseFlowUseCase<Unit, TransferReminderResponse>() {
    /**
     * params is ignored; callers pass Unit.
     */
    override fun execute(params: Unit): Flow<TransferReminderResponse> {
        return repository.reminders()
    }
}
