/*
 * Turns loading off when an edit request ends. onLoading takes priority; otherwise only foreground
 * requests clear the shared loading state.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun editReservationOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
}
