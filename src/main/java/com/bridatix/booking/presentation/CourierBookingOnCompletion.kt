/*
 * Turns loading off when a booking flow ends. Its invoke has the parameter shape of a Flow
 * onCompletion block.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal class CourierBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<BookingModel?>>,
        e: Throwable?,
    ) {
        // The run block runs only when onLoading is null, because invoke returns Unit. Background
        // requests never touch the view model's loading state.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }
        }
    }
}
