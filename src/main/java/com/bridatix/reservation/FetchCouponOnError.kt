/*
 * Ends loading on a failed coupon fetch and passes an error code to onError, or else to the
 * model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

fun fetchCouponOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }
    (e
        .let { it as? Exception }
        ?.let { model.mapToErrorConstantOrNull(it) }
        ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"

            else -> e.message
        })
        .let { errorCode ->
            onError?.invoke(errorCode)
                ?: run { model._errorState.value = errorCode }
        }
}
