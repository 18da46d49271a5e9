/*
 * Reports a failed passenger-info load: it ends the loading indicator first, then turns the
 * throwable into an error string for a callback or the shared error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

class PassengerInfoLoadingError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
     operator fun invoke(e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundReq.not()) {
            model._loadingState.value = false
        }
        val error = (if (e is Exception) {
            model.mapToErrorConstantOrNull(e)
        } else{
            // An HttpException reaches this fallback only when the mapper returns null; other
            // throwables fall back to their message, which may be null.
            null
        }) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // The invoked callback returns Unit, never null, so the shared error state is written only
        // when no callback is given.
        onError?.invoke(error) ?: model._errorState.let {
            it.value = error
        }
    }
}
