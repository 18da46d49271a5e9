/*
 * Clears loading at flow end, through onLoading if given, else through loadingState unless the
 * request is in the background.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

fun BaseViewModel.getCustomerDebtsOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    onLoading?.invoke(false) ?: run { if (!isBackgroundReq) _loadingState.value = false }
}
