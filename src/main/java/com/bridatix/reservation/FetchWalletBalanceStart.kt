/*
 * Starts loading before a flow: onLoading(true) when given, otherwise sets model loading for
 * foreground requests only.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun fetchWalletBalanceStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (!isBackgroundReq) {model._loadingState.value = true}
    }
}
