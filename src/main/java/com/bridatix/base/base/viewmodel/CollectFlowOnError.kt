/*
 * Handles an upstream flow failure by clearing loading as completion does, then sends a message to
 * onError or, without one, to _errorState.
 */
package com.bridatix.base.base.viewmodel

import retrofit2.HttpException

internal fun collectFlowOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) model._loadingState.value = false
    }

    // The model's mapping is tried first. If it yields null, an HttpException becomes
    // UNKNOWN_ERROR and anything else keeps its own message.
    val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: when (e) {
        is HttpException -> "UNKNOWN_ERROR"
        else -> e.message
    }
    if (onError != null) {
        onError(message)
    } else {
        model._errorState.value = message
    }
}
