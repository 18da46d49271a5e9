/*
 * Ends loading when the flow finishes: onLoading gets false if given, else the shared loading
 * state is cleared for foreground requests.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun checkDriverAvailabilityOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading == null) {
        if (!isBackgroundReq) model._loadingState.value = false
    } else {
        onLoading(false)
    }
}
