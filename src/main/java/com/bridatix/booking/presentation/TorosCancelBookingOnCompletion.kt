/*
 * Clears the loading indicator once the cancel-booking flow ends, whether it completed, failed or
 * was cancelled. The cause e is ignored.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class TorosCancelBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel?>>,
        e: Throwable?
    ) {
        // The onLoading callback wins; otherwise only foreground requests touch the shared state.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) model._loadingState.value = false
    }
}
