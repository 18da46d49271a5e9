/*
 * Switches loading on before a request: the callback wins, otherwise view model state is set only
 * for foreground requests.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel

fun startCouponLoading(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = true, viewModel: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = true
        }
    }
}
