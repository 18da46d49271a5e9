/*
 * Turns loading on when the reservation-detail flow starts: through the callback if one is given,
 * otherwise through the model's loading state for foreground requests only.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun loadReservationDetailOnStart(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, model: BaseViewModel) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
