/*
 * Ends loading for a failed request and turns the Throwable into a message. The message goes to
 * onError when it is given, otherwise to the BaseViewModel error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun removeFavoriteDriverOnError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    it: Throwable,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }

    // A mapped constant wins. An unmapped HttpException gives UNKNOWN_ERROR, and anything else
    // gives its own message, which may be null.
    val errorMessage = if (it is Exception) {
        model.mapToErrorConstantOrNull(it) ?: if (it is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            it.message
        }
    } else {
        if (it is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            it.message
        }
    }

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
