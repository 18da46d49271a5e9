/*
 * Switches loading off when the cancel flow completes. It uses onLoading when given, otherwise the
 * shared loader for foreground requests only; exception is ignored.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.cancelReservationOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    exception: Throwable?
) {

    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq)
            viewModel._loadingState.value = false
    }

}
