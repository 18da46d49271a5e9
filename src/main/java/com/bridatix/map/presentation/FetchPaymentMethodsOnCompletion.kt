/*
 * Clears loading when the payment-methods flow ends, whether it finishes normally, fails or is
 * cancelled. The cause is ignored.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPaymentMethodsOnCompletion internal constructor(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        // This hook sits after catch, so an upstream error clears loading twice: once in the error
        // hook and again here.
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
    }
}
