/*
 * Handles a wallet balance failure by stopping loading and then reporting a message through
 * onError or the model's error state. The message is the model's mapped constant, "UNKNOWN_ERROR"
 * for an unmapped HttpException, or the throwable's own message.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun fetchWalletBalanceOnError(onLoading: ((Boolean) -> Unit)?, model: BaseViewModel, onError: ((String?) -> Unit)?, isBackgroundReq: Boolean, e: Throwable) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }
    val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(message) ?: run {
        model._errorState.value = message
    }
}
