/*
 * Starts loading: a given callback receives true; otherwise the shared loading state is set,
 * unless the request runs in the background.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun setCustomerDemandOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
