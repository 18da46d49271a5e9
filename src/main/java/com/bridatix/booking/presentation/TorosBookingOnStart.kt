/*
 * Shows the loading indicator when the booking flow starts, with a signature fit for onStart. The
 * caller's onLoading wins; otherwise the base model's loading state is set only for foreground
 * requests, the same rule the completion and error handlers use when they clear it.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

class TorosBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out BookingModel>>) {
        if (onLoading != null) onLoading(true)
        else if (!isBackgroundReq) model._loadingState.value = true
    }
}
