/*
 * Reports a failure thrown by the secondary-vehicle flow. Loading is cleared, the throwable is
 * mapped to a message and the error goes to the callback or the view model.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.SecondaryVehicleResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SecondaryVehicleCatchAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<SecondaryVehicleResponse>, e: Throwable) {
        // The nullable flag updates the view model only when it is exactly false, so null behaves
        // like a background request.
        onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) viewModel._loadingState.value = false }

        val backendMsg = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) } ?: run {
            if (e is HttpException) "UNKNOWN_ERROR" else e.message
        }

        onError?.invoke(backendMsg) ?: run { viewModel._errorState.value = backendMsg }
    }
}
