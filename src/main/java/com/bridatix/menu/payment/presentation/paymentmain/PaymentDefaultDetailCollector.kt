/*
 * Handles each CommonData response of the default-payment-method request: success with data sets
 * the view model's default payment method, success without data sets a fixed error message, and
 * failure goes to the typed error callback, then to onError or the shared error state, and is
 * logged with its endpoint.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the `getDefaultPaymentMethod` request flow.
 * onSuccess — emits the default payment method onto `vm._getDefaultPaymentMethod`.
 */
internal class PaymentDefaultDetailCollector<T>(
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: PaymentVM,
    private val scope: CoroutineScope,
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        // Any failure while handling the response is reported through onError or the error state.
        try {
            if (value.isSuccess == true) {
                // A failing cast throws here and is reported by the catch below.
                if (value.data != null) vm._getDefaultPaymentMethod.value = value.data as PaymentMethodsModel
                else model._errorState.value = "Bir hata oluştu"
            } else {
                if (onErrorDataTyped != null) {
                    onErrorDataTyped.invoke(value.data)
                }
                // onError returns Unit, so the run block runs only when onError is null.
                onError?.invoke(value.message) ?: run {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
