/*
 * Switches loading off when the flow ends, through onLoading if given, else through loadingState
 * unless the request runs in the background.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/** Mirrors `.onCompletion` — finishes loading regardless of outcome. */
internal fun convertToCourierBookingCompletion(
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
