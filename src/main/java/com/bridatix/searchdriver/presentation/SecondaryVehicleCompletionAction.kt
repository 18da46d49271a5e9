/*
 * Clears loading when the secondary-vehicle flow ends. With no callback, the view model is updated
 * only when isBackgroundRequest is false, so a null flag leaves it alone.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SecondaryVehicleCompletionAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<SecondaryVehicleResponse>, e: Throwable?) {
        onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) viewModel._loadingState.value = false }
    }
}
