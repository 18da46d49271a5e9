package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/**
 * Shows the loading state when the payment preview flow starts.
 */
fun startPaymentPreviewLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // onLoading takes precedence. A background request without a callback shows nothing.
    when {
        onLoading != null -> onLoading(true)
        !isBackgroundReq -> model._loadingState.value = true
    }
}
