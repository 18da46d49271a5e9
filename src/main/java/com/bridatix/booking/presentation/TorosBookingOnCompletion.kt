/*
 * Hides the loading indicator when the booking flow finishes, with a signature fit for
 * onCompletion. The caller's onLoading takes priority; otherwise the base model's loading state is
 * cleared only for foreground requests.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class TorosBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out BookingModel>>,
        e: Throwable?
    ) {
        // This runs the same way whether e is null or not.
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) model._loadingState.value = false
    }
}
