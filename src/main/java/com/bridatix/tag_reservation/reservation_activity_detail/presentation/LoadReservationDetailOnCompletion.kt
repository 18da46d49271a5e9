/*
 * Turns loading off when the reservation-detail flow completes, whether or not it failed; the
 * throwable e is not read.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun loadReservationDetailOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    // Without a callback, background requests leave the shared loading state untouched.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
