/*
 * Ends a failed purchase request's loading state and reports its error, preferring the caller's
 * callbacks over the view model's shared state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal class TripVMPurchaseErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    fun run(e: Throwable) {
        // When there is no callback, the shared flag is cleared only if isBackgroundRequest is
        // false; null leaves it untouched.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
        // A mapped constant wins; otherwise HttpException gives UNKNOWN_ERROR and anything else
        // its own message, possibly null.
        val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }
    }
}
