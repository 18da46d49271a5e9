/*
 * Shows loading for a default-payment-detail request. If isBackgroundRequest is null, loadingState
 * stays untouched; only false sets it.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

fun BaseViewModel.getDefaultPaymentDetailOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    onLoading?.invoke(true) ?: run { if (isBackgroundRequest == false) _loadingState.value = true }
}
