/*
 * Turns loading on via the callback if given, else via the view model's loading state for
 * non-background requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun showCustomerHasPopupLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
