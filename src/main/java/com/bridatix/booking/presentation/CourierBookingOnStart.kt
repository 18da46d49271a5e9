/*
 * Turns loading on when a booking flow starts. invoke is shaped like the block that Flow onStart
 * takes.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal class CourierBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<BookingModel?>>) {
        // Without a callback, the view model's loading state is set, unless the request runs in
        // the background.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                viewModel._loadingState.value = true
            }
        }
    }
}
