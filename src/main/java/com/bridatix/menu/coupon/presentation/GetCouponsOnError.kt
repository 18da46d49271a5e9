/*
 * Handles a failed coupon fetch by clearing the loading indicator and reporting an error, either
 * to the callbacks or to model state, with the same rules as the apply flow.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun getCouponsOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    throwable: Throwable,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }

    val exception = throwable as? Exception
    val mappedMessage = exception?.let { model.mapToErrorConstantOrNull(it) }

    // A mapped constant wins over everything else. Without one, an HttpException becomes
    // "UNKNOWN_ERROR", and any other throwable passes its possibly null message.
    val errorMessage = mappedMessage ?: if (throwable is HttpException) {
        "UNKNOWN_ERROR"
    } else {
        throwable.message
    }

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
