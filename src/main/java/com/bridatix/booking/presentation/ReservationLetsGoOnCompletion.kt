/*
 * Clears the loading indicator when the reservation flow completes, whether it ended normally or
 * with an error.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.coroutines.flow.FlowCollector

class ReservationLetsGoOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<ReservationLetsGoModel>>,
        e: Throwable?
    ) {
        // onLoading takes precedence; without it, the shared loading state is cleared only for
        // foreground requests, and the cause e is ignored.
        if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
    }
}
