/*
 * Turns the loading indicator on when the booking-info flow starts, preferring the onLoading
 * callback and otherwise setting the shared loading state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class GetBookingInfoOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<CommonData<out BookingModel>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
