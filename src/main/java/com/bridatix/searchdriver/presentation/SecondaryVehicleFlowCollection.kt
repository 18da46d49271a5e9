/*
 * Collects a secondary-vehicle flow with loading and error reporting around it. When the caller
 * passes onLoading, it replaces the shared loading state. Without onLoading, background requests
 * leave the loading state untouched. Each element goes to SecondaryVehicleListCollector, which
 * publishes the data on SearchDriverVM.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.collectSecondaryVehicleFlow(
    flow: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    searchDriverVM: SearchDriverVM,
) {
    flow
        .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundRequest) viewModel._loadingState.value = true }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (!isBackgroundRequest) viewModel._loadingState.value = false
            // The view model's mapped constant wins. Otherwise an HttpException becomes
            // UNKNOWN_ERROR, and any other throwable reports its own message.
            val error = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else viewModel._errorState.value = error
        }
        .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundRequest) viewModel._loadingState.value = false }
        .collect(SecondaryVehicleListCollector(viewModel, onError, this, searchDriverVM))
}
