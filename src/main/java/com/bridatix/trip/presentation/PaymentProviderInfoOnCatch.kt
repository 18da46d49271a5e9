/*
 * Handles failures of the payment-provider-info flow the same way as GetPackageDetailsOnCatch. It
 * clears loading, builds a message and routes it to onError or the view model's error state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class PaymentProviderInfoOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<PassengerPaymentProviderInfoResponse>, e: Throwable) {
        // isBackgroundRequest is nullable here, and only an explicit false updates the shared
        // loading state. A null value is treated like a background request.
        if (onLoading != null) onLoading(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false
        val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        // For example, an unmapped HttpException yields "UNKNOWN_ERROR", while another unmapped
        // Exception yields its own message.
        val msg = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(msg) ?: run { model._errorState.value = msg }
    }
}
