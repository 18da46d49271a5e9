/*
 * Handles each payment-methods response. A success with data is published to vm. A success without
 * data, and any failure, become an error message, and failures are also logged with their
 * endpoint.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FetchPaymentMethodsCollector<T : Any> internal constructor(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: MapVM,
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // A null isSuccess counts as a failure, the same as false.
            if (data.isSuccess == true) {
                val payload = data.data
                if (payload != null) {
                    vm._getPaymentMethod.value = payload as PaymentMethodsModel
                } else {
                    // A success with no payload puts a fixed message straight into the model's
                    // error state and does not call onError.
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                // This runs before the failure is reported below. If it throws, the catch reports
                // that exception instead and the backend message is never logged.
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            // onError returns Unit, so the elvis fallback runs only when onError itself is null.
            onError?.invoke(e.message)
            ?: run { model._errorState.value = e.message }
            return
        }

        // Unsuccessful response: report the backend message and log it
        try {
            onError?.invoke(data.message)
                ?: run { model._errorState.value = data.message }
            // The failure is logged even when onError handled the message.
            model.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message)
                ?: run { model._errorState.value = e.message }
        }
    }
}
