/*
 * Clears the loading indicator when the booking-info flow completes, whether it ends normally or
 * with a cause. The onLoading callback gets false if present; otherwise the shared loading state
 * is reset, except for background requests.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class GetBookingInfoOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<BookingModel?>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CommonData<BookingModel?>>,
        cause: Throwable?
    ) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
}
