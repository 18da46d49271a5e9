/*
 * Returns an onCompletion action for booking flows. It clears loading through onLoading, or else
 * through the view model's loading state for requests that are not background ones.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

fun tagBookingOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
): suspend FlowCollector<CommonData<BookingModel>>.(Throwable?) -> Unit = {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) viewModel._loadingState.value = false
    }
}
