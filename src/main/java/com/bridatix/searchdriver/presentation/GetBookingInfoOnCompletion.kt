/*
 * Clears the loading indicator when the booking-info flow completes, whether normally or with an
 * error.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class GetBookingInfoOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<CommonData<out BookingModel>>, e: Throwable?) {
        // invoke returns Unit, so run executes only when onLoading is null, and background
        // requests leave the shared loading state untouched.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) model._loadingState.value = false
        }
    }
}
