/*
 * Runs a debt-payment request flow and routes its results. invoke wraps the source with the
 * loading hooks at start and at completion. It turns exceptions thrown upstream into an error
 * message. Each emitted CommonData goes to a PayDebtCollector, which updates the PayDebtVM. The
 * same onLoading, isBackgroundReq and baseVm reach both hooks, while onError and onErrorDataTyped
 * pass through to the collector.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnStart
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CollectDebtFlow<T>(
    private val source: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
    private val onError: ((msg: String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    private val payDebtVm: PayDebtVM
) {
    suspend fun invoke(scope: CoroutineScope) {
        source
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseVm) }
            .catch { e ->
                collectFlowOnCompletion(onLoading, isBackgroundReq, baseVm)
                // An upstream failure goes to the caller's onError when one is given; otherwise
                // the exception message is posted to the shared error state.
                if (onError != null) onError.invoke(e.message)
                else baseVm._errorState.value = e.message
            }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseVm) }
            .collect(
                PayDebtCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseVm = baseVm,
                    payDebtVm = payDebtVm
                )
            )
    }
}
