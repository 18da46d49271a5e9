/*
 * Clears loading and reports a failure using the same rule as the popup collector: a mapped error
 * constant if any, otherwise "UNKNOWN_ERROR" for HTTP errors or the throwable's message.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun handleReservationError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        // Only an explicit false updates shared loading, so a null flag counts as a background
        // request, matching showReservationLoading.
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }

    val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
    val errorMessage = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
