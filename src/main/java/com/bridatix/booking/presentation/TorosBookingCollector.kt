/*
 * Collects booking results of any payload type and hands successful BookingModel data to the
 * trip-confirm view model. Failures go first to the typed error handler, then to the message
 * handler or the base model's error state, and are then logged. Cancellation is rethrown so that a
 * cancelled scope stops collection; other exceptions are reported and swallowed.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TorosBookingCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripConfirmVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                // The nullable cast turns null data into null without throwing. Non-null data of
                // another type throws ClassCastException, which the generic catch below reports.
                val bookingModel = value.data as BookingModel?
                if (bookingModel != null) {
                    vm.onBookingCreated(bookingModel)
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation propagating instead of being reported as an
            // error.
            throw e
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
