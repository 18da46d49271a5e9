/*
 * Returns an onStart action for booking flows that turns loading on, through onLoading if it is
 * given, or else through the view model's loading state unless the request is a background one.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

fun tagBookingOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
): suspend FlowCollector<CommonData<BookingModel>>.() -> Unit = {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) viewModel._loadingState.value = true
    }
}
