/*
 * Interprets each backend result for the cancel action. A success with data sets the view model's
 * cancel flag, while a success without data reports a fixed error. A failure goes to the typed
 * error callback, then to onError or the shared error state, and is logged.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CancelReservationCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: ReservationActivityDetailVM
) : FlowCollector<CommonData<T?>> {

    override suspend fun emit(value: CommonData<T?>) {
        try {
            // isSuccess is nullable, so both false and null take the failure path.
            if (value.isSuccess == true) {
                if (value.data != null) {
                    vm._reservationCancelFlow.value = true
                } else {
                    model._errorState.value = ("Bir hata oluştu")
                }
                return
            }
            // Any exception thrown up to here, including one from the typed callback, is reported
            // and returns early, so the backend message is neither reported nor logged.
            onErrorDataTyped?.invoke(value.data)
        } catch (e: Exception) {
            if(onError != null){
                onError.invoke(e.message)
            }
            else{
                model._errorState.value = (e.message)
            }
            return
        }
        try {
            if(onError != null){
                onError.invoke(value.message)
            }
            else{
                model._errorState.value = value.message
            }

            // Logging runs only after the message is delivered; if delivery throws, the exception
            // message is reported and nothing is logged.
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            if(onError != null){
                onError.invoke(e.message)
            }
            else{
                model._errorState.value = (e.message)
            }
        }
    }
}
