/*
 * Handles an upstream failure of the cancel flow: it clears loading like the completion hook, then
 * turns the throwable into an error string.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun BaseViewModel.cancelBookingOnError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    e: Throwable
) {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false)
            _loadingState.value = false
    }

    // If mapping returns null or the throwable is not an Exception, an HttpException gives
    // "UNKNOWN_ERROR", and anything else gives its message, which may be null.
    val errorCode = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(errorCode) ?: run { _errorState.value = errorCode }
}
