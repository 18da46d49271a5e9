/*
 * Shows loading through onLoading when given, otherwise through the shared loading state for
 * foreground requests only; a null isBackgroundRequest leaves it untouched.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun showReservationLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
