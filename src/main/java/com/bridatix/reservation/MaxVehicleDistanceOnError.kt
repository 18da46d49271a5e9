/*
 * Clears loading the same way maxVehicleDistanceOnCompletion does, then reports one message to
 * onError, or to model._errorState when onError is null. The message is the mapped error constant
 * if any, else "UNKNOWN_ERROR" for an HttpException, else the throwable's own message.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

suspend fun maxVehicleDistanceOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    val errorConstant = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
    val errorMessage = errorConstant ?: if (e is HttpException) {
        "UNKNOWN_ERROR"
    } else {
        e.message
    }
    onError?.invoke(errorMessage) ?: run {
        model._errorState.value = errorMessage
    }
}
