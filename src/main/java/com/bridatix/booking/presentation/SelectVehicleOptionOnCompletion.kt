/*
 * Ends the loading indicator when the vehicle option flow completes, whether or not it failed.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector

class SelectVehicleOptionOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<StatusResponse>,
        e: Throwable?
    ) {
        if (onLoading != null)
            onLoading.invoke(false)
        else
            if (isBackgroundRequest == false)
                viewModel._loadingState.value = false
    }
}
