/*
 * Handles each CommonData that the driver-marker flow emits. Successful data is published to
 * TripConfirmVM's marker flow. Failures go to the typed error callback and then to the message
 * error path and backend logging.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DriverMarkersCollector<T>
    (
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val tripConfirmVM: TripConfirmVM,
    ) : FlowCollector<CommonData<T>> {
    private fun reportError(message: String?) {
        // Unit is never null, so the state write runs only when onError is absent.
        onError?.invoke(message) ?: run { baseViewModel._errorState.value = message }
    }
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // Data of another type makes this cast throw, and the catch below reports that
                    // as an error.
                    tripConfirmVM._driverMarkerFlow.value = it as GetDriverMarkerRoutesModel?
                } ?: run {
                    // A success without data still counts as a failure. It is written to the
                    // shared error state even when onError is given.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so collection stops instead of being reported as an error.
            if (e is CancellationException) throw e
            reportError(e.message)
            return
        }

        // Unsuccessful response: surface the backend message and log it
        try {
            onError?.invoke(value.message) ?: run { baseViewModel._errorState.value = value.message }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            reportError(e.message)
        }
    }
}
