/*
 * Turns loading on as the secondary-vehicle flow starts. It uses the callback if one is given;
 * otherwise it updates the view model, but only when isBackgroundRequest is exactly false, not
 * null.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryVehicleOnStartAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SecondaryVehicleResponse>) {
        onLoading?.invoke(true) ?: run { if (isBackgroundRequest == false) viewModel._loadingState.value = true }
    }
}
