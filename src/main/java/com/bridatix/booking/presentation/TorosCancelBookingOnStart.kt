/*
 * Raises the loading indicator before the cancel-booking flow starts emitting, and
 * TorosCancelBookingOnCompletion sets it back to false.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class TorosCancelBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<StatusModel?>>) {
        // Background requests without an onLoading callback leave the shared loading state
        // untouched.
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) model._loadingState.value = true
    }
}
