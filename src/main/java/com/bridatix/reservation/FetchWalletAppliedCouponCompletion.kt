/*
 * Ends loading after the coupon flow: onLoading(false) when given, otherwise clears model loading
 * for foreground requests only.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun fetchWalletAppliedCouponCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (!isBackgroundReq) {model._loadingState.value = false}
    }
}
