/*
 * Handles a failure from the flow. It stops loading the same way completion does, then routes a
 * message to onError or the shared error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun TripConfirmVMCancelBookingOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // A mapped error constant wins. Otherwise, an HttpException becomes "UNKNOWN_ERROR" and any
    // other throwable gives its own message, which may be null.
    val errorMessage =
        (e as? Exception)?.let(model::mapToErrorConstantOrNull)
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
