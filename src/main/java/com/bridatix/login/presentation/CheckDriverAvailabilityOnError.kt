/*
 * Clears loading like the completion hook, then turns the throwable into a message for onError or
 * the shared error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun checkDriverAvailabilityOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
) {
    if (onLoading == null) {
        if (!isBackgroundReq) model._loadingState.value = false
    } else {
        onLoading(false)
    }

    // The model's mapping is tried first for exceptions; an unmapped HttpException becomes
    // UNKNOWN_ERROR; anything else keeps its own message.
    val errorMessage = (e as? Exception)?.let(model::mapToErrorConstantOrNull)
        ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }

    if (onError == null) {
        model._errorState.value = errorMessage
    } else {
        onError(errorMessage)
    }
}
