/*
 * Ends loading by calling onLoading(false) when given, or else by clearing the model's loading
 * state for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

fun fetchCouponOnComplete(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    onLoading?.invoke(false)
        ?: run { if (!isBackgroundReq) model._loadingState.value = false }
}
