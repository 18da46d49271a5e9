/*
 * Handles a failed vehicle option flow by stopping loading and reporting an error key, preferring
 * the onError callback over viewModel's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SelectVehicleOptionOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(
        collector: FlowCollector<StatusResponse>,
        e: Throwable
    ) {
        if (onLoading != null)
            onLoading.invoke(false)
        else
            if (isBackgroundRequest == false)
                viewModel._loadingState.value = false
        // Exceptions are mapped by viewModel first; if that gives null, or e is a Throwable that
        // is not an Exception, an HttpException becomes UNKNOWN_ERROR and anything else gives its
        // own message, which may be null.
        val key =
            (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: when (e) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> e.message
                }
        if (onError != null)
            onError.invoke(key)
        else
            viewModel._errorState.value = key
    }
}
