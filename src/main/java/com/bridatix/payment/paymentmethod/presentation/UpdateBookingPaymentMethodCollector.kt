/*
 * Handles each update result. A successful payload goes into the view model's update state;
 * failures go to the caller's callbacks or the shared error state, and are logged.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateBookingPaymentMethodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class UpdateBookingPaymentMethodCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((Any?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: PaymentMethodVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // Only an explicit true counts as success, so false and null both fail.
            if (data.isSuccess == true) {
                if (data.data != null) {
                    // If the payload is another type, the cast throws and the catch reports that
                    // message.
                    viewModel._updateBookingPaymentMethod.value = data.data as UpdateBookingPaymentMethodModel
                    return
                } else {
                    // A success with no payload sets a fixed message and is not logged.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                    return
                }
            } else {
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            onError?.let { it(e.message) } ?: run { baseViewModel._errorState.value = e.message }
            return
        }

        // Reached only on failure, after the typed handler.
        try {
            onError?.let { it(data.message) } ?: run {
                baseViewModel._errorState.value = data.message
            }
            baseViewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            onError?.let { it(e.message) } ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
