/*
 * Handles a failed wallet balance request by clearing loading in the same way as the completion
 * step, then reporting one message to onError or to model._errorState.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun fetchWalletBalanceCatch(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (!isBackgroundReq) model._loadingState.value = false
    }

    // Only an Exception is mapped by model; when unmapped, an HttpException becomes UNKNOWN_ERROR
    // and anything else keeps its own message.
    val errorMessage =  (e as? Exception)?.let{
        model.mapToErrorConstantOrNull(it)
    } ?: when (e) {
        is HttpException -> "UNKNOWN_ERROR"
        else -> { e.message }
    }

    if (onError != null){
        onError.invoke(errorMessage)
    } else model._errorState.value = errorMessage
}
