/*
 * Raises the loading indicator when a customer debts flow starts, through onLoading if it is
 * given, otherwise through the view model.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

class RiderDebtsOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<GetCustomerDebtsResponse?>) {
        // With no callback, a true or null isBackgroundRequest leaves loading untouched, so
        // background requests show no loading.
        if (onLoading != null) {
            onLoading(true)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = true
        }
    }
}
