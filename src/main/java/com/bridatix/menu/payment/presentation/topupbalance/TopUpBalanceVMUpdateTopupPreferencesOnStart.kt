/*
 * Turns loading on at request start, using the caller's callback if given, else the shared state
 * unless the request is a background one.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun onStartUpdateTopupPreferences(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) onLoading(true) else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
