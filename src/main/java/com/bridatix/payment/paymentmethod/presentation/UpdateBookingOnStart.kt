/*
 * Starts loading: onLoading receives true, or, if it is absent, shared loading is set for
 * foreground requests only.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun setDefaultOnStart(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model: BaseViewModel
){
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
