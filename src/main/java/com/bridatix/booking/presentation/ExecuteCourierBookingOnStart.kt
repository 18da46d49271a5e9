/*
 * Function object for Flow.onStart on booking flows. It raises the loading indicator before the
 * first value is requested and emits nothing itself.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteCourierBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out BookingModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out BookingModel>>) {
        // Only non-background requests without a callback show the shared loading state.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = true
        }
    }
}
