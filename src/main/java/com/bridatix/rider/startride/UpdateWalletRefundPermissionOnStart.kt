/*
 * Sets loading when the request starts through onLoading, or else the view model's loading state
 * for non-background requests.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun updateWalletRefundPermissionOnStart(
    onLoading: ((value: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel
) {
    if (onLoading != null) onLoading(true) else if (!isBackgroundReq) viewModel._loadingState.value = true
}
