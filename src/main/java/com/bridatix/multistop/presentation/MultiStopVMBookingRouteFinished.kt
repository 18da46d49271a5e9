/*
 * Clears booking route loading through the callback if one is given. Otherwise the shared loading
 * state changes only when isBackgroundRequest is false.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun setBookingRouteFinished(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, model: BaseViewModel) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }
}
