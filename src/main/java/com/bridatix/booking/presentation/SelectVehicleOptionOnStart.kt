/*
 * Starts the loading indicator for the vehicle option flow, through onLoading when given,
 * otherwise through viewModel's shared loading state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector

class SelectVehicleOptionOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<StatusResponse>
    ) {
        if (onLoading != null)
            onLoading.invoke(true)
        else
            if (isBackgroundRequest == false)
                viewModel._loadingState.value = true
    }
}
