/*
 * Collects a transfer pre-check flow with loading and error hooks wrapped around it. The onStart
 * hook raises loading, catch handles failures from the source or from onStart, and onCompletion
 * clears loading. A TransferPreCheckCollector bound to this scope handles each response. Because
 * catch sits above the collector, exceptions thrown while handling a response are caught inside
 * the collector itself.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectTransferPreCheck(
    collectBaseFlow: Flow<TransferPreCheckResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: TripConfirmVM
) {
    collectBaseFlow
        .onStart(transferPreCheckOnStart(onLoading, isBackgroundRequest, model))
        .catch(transferPreCheckOnError(onLoading, model, onError, isBackgroundRequest))
        .onCompletion(transferPreCheckOnCompletion(onLoading, isBackgroundRequest, model))
        .collect(
            TransferPreCheckCollector(
                model = model,
                onError = onError,
                scope = this,
                vm = vm
            )
        )
}
