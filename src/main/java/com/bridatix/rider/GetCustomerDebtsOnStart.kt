/*
 * Shows loading when the flow starts, through onLoading if given, else through loadingState for
 * foreground requests.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

fun BaseViewModel.getCustomerDebtsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    onLoading?.invoke(true) ?: run { if (!isBackgroundReq) _loadingState.value = true }
}
