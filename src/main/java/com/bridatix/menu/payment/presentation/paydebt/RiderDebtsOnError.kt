/*
 * Handles a customer debts flow failure by clearing loading and turning the throwable into an
 * error message for onError or the view model's error state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class RiderDebtsOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend operator fun invoke(collector: FlowCollector<GetCustomerDebtsResponse?>, e: Throwable) {
        if (onLoading != null) {
            onLoading(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }

        // Non-exception throwables skip the mapping. An unmapped HttpException becomes
        // "UNKNOWN_ERROR", and anything else keeps its own message, which may be null.
        val errorMessage = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }

        // invoke returns Unit, so run fires only when onError is null.
        onError?.invoke(errorMessage) ?: run {
            viewModel._errorState.value = errorMessage
        }
    }
}
