/*
 * Handles each result emitted by the flow. A successful result with data is stored as the map's
 * default card, and payment methods are then fetched. A success without data, a failed result, or
 * an exception inside this handling becomes an error message instead. onError takes precedence
 * over the view model's error state.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class DefaultCardCollector<T> (
    private val launchScope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
     private val mapVm: MapVM,
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast assumes T is DefaultCardModel. Any other type throws here, and the
                    // catch below turns that into an error message.
                    mapVm._setDefaultCard.value = data as DefaultCardModel
                    // Runs only after the default card has been stored, so the payment-method
                    // fetch sees the new card.
                    mapVm.fetchPaymentMethods()
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Receives any data the failed response still carries, and runs before the error
                // message is reported.
                onErrorDataTyped?.invoke(value.data)

                if (onError != null)
                    onError.invoke(value.message)
                else
                    baseViewModel._errorState.value = value.message

                // Logs the backend failure with its ep value whether or not onError was supplied.
                baseViewModel.logBackendError(value.message, value.ep)
            }

        } catch (e: Exception) {
            if (onError != null)
                onError.invoke(e.message)
            else
                baseViewModel._errorState.value = e.message
        }
    }
}
