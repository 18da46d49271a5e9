/*
 * Switches loading on as the cancel flow starts, through onLoading if given, otherwise on the
 * shared loading state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun BaseViewModel.cancelBookingOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false)
            _loadingState.value = true
    }
}
