package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

/**
 * onCompletion handler for the `getDefaultPaymentMethod` request flow.
 * Ends loading through onLoading, or through the loading state for a foreground (!isBackgroundReq) request.
 */
internal class PaymentDefaultDetailOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    fun run() {
        // This mirrors the onStart handler, so the loading true it signalled is cleared through
        // the same channel.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) model._loadingState.value = false
        }
    }
}
