/*
 * Turns loading off through the callback if given, else through the view model for foreground
 * requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun hideDriverMarkersLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    vm: BaseViewModel
) {
    when {
        onLoading != null -> onLoading(false)
        !isBackgroundReq -> vm._loadingState.value = false
    }
}
