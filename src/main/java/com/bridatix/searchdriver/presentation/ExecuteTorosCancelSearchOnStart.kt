/*
 * Raises the loading indicator when a CancelBookingResponse flow starts. A supplied onLoading
 * callback wins.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteTorosCancelSearchOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
): suspend (FlowCollector<CancelBookingResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CancelBookingResponse>) {
        if (onLoading != null) {
            onLoading(true)
        } else {
            // Otherwise _loadingState is set only when isBackgroundRequest is exactly false; null
            // and true both leave it untouched.
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = true
            }
        }
    }

}
