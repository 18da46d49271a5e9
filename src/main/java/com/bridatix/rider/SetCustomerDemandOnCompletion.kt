/*
 * Ends loading: a given callback receives false; otherwise the shared loading state is cleared,
 * unless the request runs in the background.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun setCustomerDemandOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
}
