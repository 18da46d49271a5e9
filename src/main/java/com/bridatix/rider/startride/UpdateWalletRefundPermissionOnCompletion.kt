/*
 * Clears loading on completion through onLoading, or else the view model's loading state for
 * non-background requests.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend fun updateWalletRefundPermissionOnCompletion(
    onLoading: ((value: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel
) {
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
}
