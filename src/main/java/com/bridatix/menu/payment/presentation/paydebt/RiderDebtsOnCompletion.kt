/*
 * Clears the loading indicator when a customer debts flow completes, using the same
 * onLoading-or-view-model rule as the start step.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

class RiderDebtsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    /**
     * The collector and cause are ignored, so loading is cleared the same way whatever the cause.
     */
    suspend operator fun invoke(collector: FlowCollector<GetCustomerDebtsResponse?>, e: Throwable?) {
        if (onLoading != null) {
            onLoading(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }
    }
}
