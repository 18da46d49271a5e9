/*
 * Starts loading by calling onLoading(true) when given, or else by setting the model's loading
 * state for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

fun fetchCouponOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    onLoading?.invoke(true)
        ?: run { if (!isBackgroundReq) model._loadingState.value = true }
}
