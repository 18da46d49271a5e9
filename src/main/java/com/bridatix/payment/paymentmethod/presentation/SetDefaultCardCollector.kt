/*
 * Handles each default-card response item. A successful item with data becomes the payment view
 * model's default card. A failed item goes to onErrorDataTyped, then to onError or the shared
 * error state, and is logged with its endpoint. Exceptions raised in these steps are reported
 * through reportError instead of leaving the flow.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCardCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val paymentViewModel: PaymentMethodVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // A null isSuccess counts as a failure, the same as false, and a success without data
            // sets a fixed error message instead.
            if (data.isSuccess == true) {
                data.data?.let {
                    paymentViewModel._setDefaultCard.value = it as DefaultCardModel
                } ?: run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // A successful response is fully handled here
                return
            } else {
                // If this callback throws, the catch below reports the exception and returns, so
                // the backend message is neither shown nor logged.
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            reportError(e)
            return
        }

        try {
            if (onError != null) {
                onError.invoke(data.message)
            } else {
                scope.run { baseViewModel._errorState.value = data.message }
            }
            baseViewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            reportError(e)
        }
    }

    private fun reportError(e: Exception) {
        if (onError != null) {
            onError.invoke(e.message)
        } else {
            scope.run { baseViewModel._errorState.value = e.message }
        }
    }
}
