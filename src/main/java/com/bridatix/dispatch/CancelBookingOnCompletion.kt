/*
 * Switches loading off when the cancel flow ends, through onLoading if given, otherwise on the
 * shared loading state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun BaseViewModel.cancelBookingOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    onLoading?.invoke(false) ?: run {
        // A true or null isBackgroundRequest leaves the loading state untouched.
        if (isBackgroundRequest == false)
            _loadingState.value = false
    }
}
