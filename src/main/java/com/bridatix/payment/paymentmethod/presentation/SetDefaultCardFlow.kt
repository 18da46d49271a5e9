/*
 * Wraps a CommonData flow with the shared start, error and completion hooks and collects it with
 * SetDefaultCardCollector, which writes each emitted result into the PaymentMethodVM.
 */
package com.bridatix.payment.paymentmethod.presentation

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

/**
 * Runs the setDefaultCard flow pipeline and collects into the VM.
 */
internal class SetDefaultCardFlow<T>(
    private val flow: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val vm: PaymentMethodVM,
) {

    /**
     * Order matters here: catch handles only exceptions from the flow and onStart, not from the
     * collector, and onCompletion sits after catch, so it runs after a normal end or after catch
     * has handled a failure.
     */
    suspend fun collectInto(scope: CoroutineScope) {
        flow.onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, model) }
            .collect(SetDefaultCardCollector(scope, onErrorDataTyped, onError, model, vm))
    }
}
