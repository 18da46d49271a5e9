/*
 * Ends wallet top-up loading. onLoading, if given, receives false; otherwise the shared flag
 * clears unless the request is background.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel

@Suppress("LocalFunName")
internal fun BaseViewModel.onPostWalletTopUpCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) onLoading(false)
    else if (!isBackgroundReq) _loadingState.value = false
}
