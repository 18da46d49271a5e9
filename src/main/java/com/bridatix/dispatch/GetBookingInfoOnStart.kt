/*
 * Starts the loading indicator when the booking-info flow begins. The onLoading callback gets true
 * if present; otherwise the shared loading state is set, unless the request is a background one,
 * which then shows no indicator.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class GetBookingInfoOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<BookingModel?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<BookingModel?>>) {
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = true
    }
}
