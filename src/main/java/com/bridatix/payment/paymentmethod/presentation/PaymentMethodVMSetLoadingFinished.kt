/*
 * Ends loading: the callback gets false when given; otherwise shared loading state clears, except
 * for background requests.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun BaseViewModel.setLoadingFinished(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,

    ) {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundReq.not()) _loadingState.value = false
    }
}
