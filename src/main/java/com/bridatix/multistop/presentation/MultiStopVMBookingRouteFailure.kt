/*
 * Ends a failed booking route request by clearing loading the same way as the finished helper. It
 * then sends an error message to the callback or to the shared error state.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun handleBookingRouteFailure(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }
    // The view model maps exceptions first. If that gives null, an HttpException becomes
    // UNKNOWN_ERROR, and anything else uses its own message, which may be null.
    val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
    if (onError != null) {
        onError(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
