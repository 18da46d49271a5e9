/*
 * Clears the loading indicator when the payment-provider-info flow completes for any reason, and
 * ignores the completion cause.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentProviderInfoOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<PassengerPaymentProviderInfoResponse>, e: Throwable?) {
        // As in the start step, a null isBackgroundRequest leaves the shared loading state
        // untouched, so start and completion stay paired.
        if (onLoading != null) onLoading(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false
    }
}
