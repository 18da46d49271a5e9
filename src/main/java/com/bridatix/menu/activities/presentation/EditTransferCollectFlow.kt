/*
 * Runs a transfer-edit request flow as a suspend function of a coroutine scope. Loading is
 * switched on when collection starts, and upstream exceptions go to the shared error handler.
 * Loading is cleared on completion, and each emitted CommonData is handed to
 * EditTransferCollector, which writes the result into TransferDetailVM.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class EditTransferCollectFlow<T>(
    private val source: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: TransferDetailVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The catch sits above onCompletion and the collector, so it only sees failures from
        // source and onStart. Exceptions thrown inside EditTransferCollector are handled by that
        // class's own try block. Because catch handles errors without rethrowing, onCompletion
        // still runs afterwards.
        source
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, viewModel) }
            .catch { collectFlowOnError(onLoading, viewModel, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, viewModel) }
            .collect(
                EditTransferCollector(
                    scope = scope,
                    onError = onError,
                    viewModel = viewModel,
                    vm = vm
                )
            )
    }
}
