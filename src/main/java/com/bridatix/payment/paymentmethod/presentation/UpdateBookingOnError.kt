package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

/**
 * Throwables that aren't Exceptions skip mapping; an unmapped HttpException never shows its raw
 * message.
 */
suspend fun setDefaultOnError(
    onLoading: ((Boolean) -> Unit)? = null,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    it: Throwable
){
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }

    // Prefer a mapped error constant; otherwise fall back to a generic code or the raw message
    val errorMessage = (it as? Exception)?.let { e -> model.mapToErrorConstantOrNull(e) }
        ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message

    // With no onError, the message goes to the shared error state.
    onError?.invoke(errorMessage) ?: run {
        model._errorState.value = errorMessage
    }
}
