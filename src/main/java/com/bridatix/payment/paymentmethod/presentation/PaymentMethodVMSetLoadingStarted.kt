/*
 * Starts loading: the callback gets true when given; otherwise shared loading state is set for
 * foreground requests only.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun BaseViewModel.setLoadingStarted(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,

    ) {
    onLoading?.invoke(true) ?: run {
        if (isBackgroundReq.not()) _loadingState.value = true
    }
}
