/*
 * Handles an exception from a CancelBookingResponse flow. Loading is stopped first, with onLoading
 * preferred and _loadingState touched only for a request whose isBackgroundRequest is exactly
 * false. Then an error code is built and routed to onError, or to _errorState when onError is
 * absent.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class ExecuteTorosCancelSearchOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
): suspend (FlowCollector<CancelBookingResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CancelBookingResponse>,
        e: Throwable
    ) {
        if (onLoading != null) {
            onLoading(false)
        } else {
            if (isBackgroundRequest == false) {// Not null and not equal to true
                viewModel._loadingState.value = false
            }
        }

        // For example, an HttpException that the view model cannot map yields UNKNOWN_ERROR, while
        // an unmapped Error yields its own message.
        val errorCode = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) } 
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) {
            onError(errorCode)
        } else {
            viewModel._errorState.value = errorCode
        }
    }

}
