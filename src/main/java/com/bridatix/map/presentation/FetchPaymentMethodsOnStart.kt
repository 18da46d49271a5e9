/*
 * Signals that the payment-methods request has begun, before the flow emits anything.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPaymentMethodsOnStart internal constructor(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        // onLoading takes precedence. With no callback, a background request leaves the model's
        // loading state untouched.
        onLoading?.invoke(true) ?: run { if (!isBackgroundReq) model._loadingState.value = true }
    }
}
