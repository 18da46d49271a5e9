/*
 * Raises loading, mirroring the finished helper. With no callback and a null or true
 * isBackgroundRequest, the shared loading state stays unchanged.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun setBookingRouteLoading(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, model: BaseViewModel) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
