/*
 * Turns each response from the default-payment flow into view model state. A successful item with
 * data is stored on vm as the default payment method. A failed item goes to the caller's callbacks
 * or the shared error state, and is also logged.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Publishes the default payment method on success; otherwise routes the message
 * to [onError] or the shared error state and logs the backend error.
 */
class FetchDefaultPaymentDetailCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: PaymentMethodVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure, not success.
            if (value.isSuccess == true) {
                value.data?.let { data ->
                    vm._getDefaultPaymentMethod.value = data as PaymentMethodsModel
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // onErrorDataTyped sees the raw payload before the message is reported, and the
                // backend log runs whether or not onError was given.
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
