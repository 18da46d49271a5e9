/*
 * Sets the loading indicator before the payment-provider-info flow runs, and emits nothing.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentProviderInfoOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PassengerPaymentProviderInfoResponse>) {
        // onLoading is preferred. Without it, the view model's loading state is set only when
        // isBackgroundRequest is exactly false, not when it is null.
        if (onLoading != null) onLoading(true)
        else if (isBackgroundRequest == false) model._loadingState.value = true
    }
}
