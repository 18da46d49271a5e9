/*
 * Clears the loading flag, then picks a message for onError or _errorState: the mapped constant,
 * else UNKNOWN_ERROR for HTTP errors, else the raw message.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun handleAddAddressError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    setLoadingFinished(onLoading, isBackgroundReq, model)
    // Throwables that are not Exceptions skip mapping.
    val error = if (e is Exception) {
        model.mapToErrorConstantOrNull(e) ?: if (e is HttpException)
            "UNKNOWN_ERROR" else e.message
    } else e.message
    if (onError != null) {
        onError(error)
    } else {
        model._errorState.value = error
    }
}
