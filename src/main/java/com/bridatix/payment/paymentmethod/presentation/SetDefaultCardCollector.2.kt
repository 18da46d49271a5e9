/*
 * Turns each CommonData response of a set-default-card request into view-model state: success with
 * data becomes the PaymentMethodVM default card, and anything else becomes an error message sent
 * to onError or to the BaseViewModel error state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SetDefaultCardCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: PaymentMethodVM,
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true && value.data != null) {
                // Data of another type throws here, and the catch below reports that exception's
                // message instead.
                vm._setDefaultCard.value = value.data as DefaultCardModel
                return
            }
            // The typed callback gets the raw failure data first, and the string error route below
            // still runs after it.
            if (value.isSuccess != true && onErrorDataTyped != null) {
                onErrorDataTyped(value.data)
            }
            if (value.isSuccess != true) {
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            } else {
                // Successful response without data
                model._errorState.value = "Bir hata olu\u015ftu"
            }
        } catch (e: Exception) {
            // Exceptions from the steps above, callbacks included, end up here and are not passed
            // to logBackendError.
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
