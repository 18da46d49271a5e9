package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel

/**
 * onStart handler for the `getDefaultPaymentMethod` request flow.
 * Reports loading through onLoading, or through the loading state for a foreground (!isBackgroundReq) request.
 */
internal class PaymentDefaultDetailOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    fun run() {
        // A supplied onLoading takes over entirely. The shared loading state is never touched
        // then, even for a foreground request.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) model._loadingState.value = true
        }
    }
}
