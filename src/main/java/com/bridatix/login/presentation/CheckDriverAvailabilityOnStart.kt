/*
 * Starts loading when the flow begins: onLoading gets true if given, else the shared loading state
 * is set for foreground requests.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun checkDriverAvailabilityOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading == null) {
        if (!isBackgroundReq) model._loadingState.value = true
    } else {
        onLoading(true)
    }
}
