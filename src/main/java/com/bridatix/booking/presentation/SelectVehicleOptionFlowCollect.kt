/*
 * Collects the source flow with loading and error reporting and hands each value to
 * SelectVehicleOptionErrorCollector. Loading state goes to onLoading when it is given. Otherwise
 * it goes to _loadingState, but only when isBackgroundRequest is exactly false, so a null flag
 * shows no loading.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class SelectVehicleOptionFlowCollect(
    private val source: Flow<Any?>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?
) {
    /**
     * As an extension on CoroutineScope, it must run inside a scope, which is handed to the
     * collector.
     */
    suspend fun CoroutineScope.execute() {
        source
            .onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) viewModel._loadingState.value = true }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) viewModel._loadingState.value = false
                // Exception mapping is tried first. If it gives null, or the throwable is not an
                // Exception, an HttpException becomes UNKNOWN_ERROR and anything else uses its
                // message.
                val error = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) onError(error) else viewModel._errorState.value = error
            }
            .onCompletion { if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) viewModel._loadingState.value = false }
            .collect(SelectVehicleOptionErrorCollector(viewModel, onError, this))
    }
}
