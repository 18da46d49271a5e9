/*
 * Handles a request failure by first clearing loading, then turning the throwable into a message
 * and sending it to onError or, when that is absent, to _errorState.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

suspend inline fun executeTorosOnError(
    noinline onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundReq.not()) {
            model._loadingState.value = false
        }
    }

    // Only Exception subtypes are offered to mapToErrorConstantOrNull; an Error goes straight to
    // the fallback, whose raw message may be null.
    var errorMessage = (e as? Exception)?.let {
        model.mapToErrorConstantOrNull(it)
    }

    if (errorMessage == null) {
        errorMessage = when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }
    }

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
