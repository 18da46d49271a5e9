/*
 * Function object for Flow.onCompletion on booking flows. It lowers the loading indicator whether
 * the flow finished normally, failed or was cancelled, because it never reads the cause.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteCourierBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out BookingModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out BookingModel>>, cause: Throwable?) {
        // The callback takes priority; background requests without one never touch the shared
        // state.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }
    }
}
