/*
 * Handles each emitted CommonData during courier booking. A successful result with data reaches
 * the trip confirmation view model as a booking. A failed result is passed to the typed error
 * handler, reported and logged. Error messages go to onError when it is set, otherwise to the view
 * model's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CourierBookingFlowCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val tripConfirmVM: TripConfirmVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // A success payload that is not a BookingModel throws here, and its message is
                    // reported by the catch below.
                    val booking = data as BookingModel
                    // The created booking is handed on flagged as a courier booking.
                    tripConfirmVM.onBookingCreated(booking.copy(isPackage = true))
                } else {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    viewModel._errorState.value = value.message
                }
                // This runs on every unsuccessful result, after any typed error handler and
                // whichever error report was chosen.
                viewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // An exception thrown while handling a value is reported here as its message instead
            // of ending the collection.
            if (onError != null) onError.invoke(e.message) else viewModel._errorState.value = e.message
        }
    }
}
