/*
 * Handles each booking-info response. A successful one with data becomes the current booking and
 * triggers the driver phone and trip end point fetches. A failed one goes to the optional
 * callbacks or the view model's error state and is logged. Any exception thrown while handling is
 * reported the same way.
 */
package com.bridatix.dispatch

import android.os.Build
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.trip.state.UpdateSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class GetBookingInfoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: DispatchVM
) : FlowCollector<CommonData<T?>> {
    override suspend fun emit(value: CommonData<T?>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // An unchecked cast: a payload that is not a BookingModel throws here and
                    // lands in the catch below.
                    val bookingModel = it as BookingModel
                    vm._bookingInfoResponse.value = bookingModel
                    vm.fetchDriverPhone()
                    val bookingId = bookingModel.id
                    // The end point is fetched only for a driver in a trip with a known booking
                    // id; otherwise it is cleared with null.
                    if (bookingModel.driver?.isInTrip == true && bookingId != null) {
                        vm.fetchCurrentTripEndPoint(bookingId)
                    } else {
                        vm.updateCurrentTripEndPoint(null)
                    }
                    // Trip state is pushed only on API level 36 and above, and only when the
                    // booking converts to trip data.
                    if (Build.VERSION.SDK_INT >= 36) {
                        TripNotificationData.fromBookingModel(bookingModel)?.let { tripData ->
                            vm.tripStateManager.updateState(tripData, UpdateSource.UI)
                        }
                    }
                } ?: run {
                    // A success flag with null data still counts as an error and sets a fixed
                    // message.
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed payload is handed on first, then the message goes to onError or the
                // shared error state, and it is logged together with the endpoint.
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
