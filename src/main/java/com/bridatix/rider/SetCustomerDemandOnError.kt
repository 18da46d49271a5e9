/*
 * Stops loading the same way the completion hook does. It then turns the throwable into a message
 * and sends it to onError, or to the view model's error state when there is no callback.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun setCustomerDemandOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // A Throwable that is not an Exception skips mapping. When mapping yields null, an
    // HttpException becomes UNKNOWN_ERROR and anything else passes on its own message, which may
    // be null.
    val ex = e as? Exception
    val mapped = ex?.let { model.mapToErrorConstantOrNull(it) }
    val msg = if (ex == null || mapped == null) {
        if (e is HttpException) "UNKNOWN_ERROR" else e.message
    } else {
        mapped
    }
    if (onError != null) {
        onError(msg)
    } else {
        model._errorState.value = msg
    }
}
