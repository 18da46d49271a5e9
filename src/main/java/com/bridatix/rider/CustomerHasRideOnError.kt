/*
 * Ends loading and reports a flow error, preferring a mapped error constant over the exception's
 * message.
 */
package com.bridatix.rider

import retrofit2.HttpException

fun RiderMainVM.customerHasRideOnError(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    e: Throwable,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (!isBackgroundReq) {
            _loadingState.value = false
        }
    }

    // Throwables that are not Exceptions skip mapping.
    val mappedError = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
    // Unmapped HTTP errors become UNKNOWN_ERROR; any other throwable falls back to its message,
    // which may be null.
    val finalError = mappedError ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) {
        onError.invoke(finalError)
    } else {
        _errorState.value = finalError
    }
}
