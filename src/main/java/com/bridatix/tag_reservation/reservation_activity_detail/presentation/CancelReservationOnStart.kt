/*
 * Switches loading on when the cancel flow starts. It uses onLoading when given, otherwise the
 * view model's shared loader, skipped for background requests.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.cancelReservationOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel
) {

    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq)
            viewModel._loadingState.value = true
    }

}
