/*
 * Collects a flow of CommonData results in the caller's coroutine scope. It wraps the flow in the
 * shared start, error and completion helpers from BaseViewModel and passes every emitted value to
 * PayDebtWithNoInstructionCollector, together with the pay-debt view model and the optional
 * callbacks.
 */
package com.bridatix.menu.payment.presentation.paydebt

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

// Body run inside the launched coroutine: wires loading/error handling around the flow and collects it.
suspend fun <T> CoroutineScope.collectPayDebtWithNoInstruction(
    thisCollectFlow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (T?) -> Unit)? = null,
    viewModel: PayDebtVM
) {
    // The order matters: catch only sees exceptions thrown upstream of it, so failures inside the
    // collector are handled by the collector's own try block, and onCompletion comes after catch
    // so loading is cleared whether the flow ends normally or through a caught error.
    thisCollectFlow
        .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }
        .catch { e -> collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, e) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }
        .collect(
            PayDebtWithNoInstructionCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = baseViewModel,
                viewModel = viewModel,
            )
        )
}
