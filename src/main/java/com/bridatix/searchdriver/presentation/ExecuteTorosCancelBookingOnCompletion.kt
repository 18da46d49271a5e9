/*
 * Clears the loading indicator when the cancel-booking flow ends. A supplied onLoading callback
 * takes precedence; otherwise _loadingState is reset only for a request whose isBackgroundRequest
 * is exactly false, matching ExecuteTorosCancelBookingOnStart.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteTorosCancelBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
): suspend (FlowCollector<CancelBookingResponse>, Throwable?) -> Unit {
    /**
     * The cause e is not read, so normal completion, a caught error and cancellation all reset
     * loading alike.
     */
    override suspend fun invoke(
        collector: FlowCollector<CancelBookingResponse>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading(false)
        } else {
            if (isBackgroundRequest == false) {// Not null and not equal to true
                viewModel._loadingState.value = false
            }
        }
    }

}
