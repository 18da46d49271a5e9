/*
 * Handles each response the flow emits. Successful data is cast to StatusModel and published as an
 * Event on the view model's set-default state. Failures go to the optional callbacks, or to the
 * shared error state when no callback is given, and are logged with their endpoint.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultPaymentMethodCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: PaymentMethodVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // isSuccess is nullable, so a null value counts as a failure.
            if (value.isSuccess == true) {
                // A success with null data still sets a fixed error message. A payload that is not
                // a StatusModel throws ClassCastException, which the catch below reports.
                value.data?.let { vm._setDefaultPaymentMethod.value =
                    Event(it as StatusModel)
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Any response not marked successful is reported and logged as a backend error
                onErrorDataTyped?.invoke(value.data)
                // When the caller supplies onError, it replaces writing to the shared error state.
                onError?.invoke(value.message) ?: run {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
