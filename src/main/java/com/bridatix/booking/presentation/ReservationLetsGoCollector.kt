/*
 * Turns each emitted CommonData into state: a success with data goes to tripVm's reservation state
 * flow, and any other outcome becomes a message for onError or, when onError is null, for
 * viewModel's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ReservationLetsGoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val tripVm: TripConfirmVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure, so it falls through to the error path below.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // If T is not ReservationLetsGoModel the cast throws, and the catch below
                    // reports that exception's message.
                    tripVm.mutableReservationLetsGoStateFlow.value = data as ReservationLetsGoModel
                } else {
                    // A successful response without data is still reported as an error
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                return
            }
            // Failure data goes to onErrorDataTyped first; if that throws, the catch returns and
            // the backend message is never reported or logged.
            onErrorDataTyped?.invoke(value.data)
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message) else viewModel._errorState.value =
                e.message
            return
        }
        try {
            if (onError != null) onError.invoke(value.message) else viewModel._errorState.value =
                value.message
            viewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message) else viewModel._errorState.value =
                e.message
        }
    }
}
