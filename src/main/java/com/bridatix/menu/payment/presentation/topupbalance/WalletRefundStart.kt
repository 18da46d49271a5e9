/*
 * Starts wallet refund loading. onLoading, if given, receives true; otherwise the shared flag is
 * set unless the request is background.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel

@Suppress("LocalFunName")
internal fun BaseViewModel.onWalletRefundStart(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean) {
    if (onLoading != null) onLoading(true)
    else if (!isBackgroundReq) _loadingState.value = true
}
