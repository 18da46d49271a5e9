/*
 * Ends a failed request by stopping loading and publishing an error message, each through its
 * callback when given, else through the view model's own state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun handleDetailError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    model: BaseViewModel,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundReq.not()) model._loadingState.value = false
    }
    // A mapped constant wins; an unmapped HttpException becomes UNKNOWN_ERROR, and anything else
    // keeps its own message.
    val message = (e as? Exception)
        ?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(message) ?: run {
        model._errorState.value = message
    }
}
