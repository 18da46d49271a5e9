/*
 * Clears loading when the flow ends: onLoading receives false, or, if it is absent, shared loading
 * is reset for foreground requests.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun setDefaultOnCompletion(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model: BaseViewModel
){
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
