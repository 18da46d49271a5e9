/*
 * Turns each booking-info result into view-model state. A successful payload is cast to
 * BookingModel, published as a one-shot event, and used to set trip destinations and, on API 36
 * and above, trip notification state. Failures go to the supplied callbacks or to the shared error
 * state, and backend failures are also logged. Any Exception thrown while handling an item is
 * caught and reported the same way, so it never ends collection.
 */
package com.bridatix.searchdriver.presentation

import android.os.Build
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.trip.state.UpdateSource
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** FlowCollector implementation for getBookingInfo */
class SearchDriverVMGetBookingInfoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SearchDriverVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                val bookingData = data.data
                if (bookingData != null) {
                    // The cast assumes T is BookingModel. Any other payload type throws
                    // ClassCastException, which the catch below reports by its message.
                    val bookingModel = bookingData as BookingModel
                    
                    // Update _bookingResponse LiveData
                    viewModel._bookingResponse.value = Event(bookingModel)
                    
                    // Build multi-stop destinations using SearchDriverVM helper
                    val multiStopDestinations = viewModel.buildBookingDestinations(bookingModel)
                    
                    val hasExistingDestination = viewModel.tripStateManager.getTripDestination() != null
                    // For example, two or more destinations always trigger an update. A single
                    // destination is skipped only when a destination is already set and stopsInfo
                    // is non-empty.
                    val hasMultipleStops = bookingModel.stopsInfo?.isNotEmpty() == true
                    
                    // Only update if:
                    // - We have destinations to set
                    // - AND (we have multiple destinations OR we don't have an existing destination
                    //   OR the booking has no extra stops)
                    if (multiStopDestinations.isNotEmpty() && 
                        (multiStopDestinations.size > 1 || !hasExistingDestination || !hasMultipleStops)) {
                        viewModel.tripStateManager.setTripDestinations(multiStopDestinations)
                    }
                    
                    // Update TripStateManager state (Android 16+)
                    if (Build.VERSION.SDK_INT >= 36) { // Android 16 = API 36
                        // fromBookingModel may return null, and in that case the trip state is
                        // left unchanged.
                        val tripNotificationData = TripNotificationData.fromBookingModel(bookingModel)
                        if (tripNotificationData != null) {
                            viewModel.tripStateManager.updateState(tripNotificationData, UpdateSource.UI)
                        }
                    }
                } else {
                    // A success flag with no payload is reported with a fixed message straight to
                    // the shared error state, bypassing onError.
                    baseViewModel._errorState.value = "Bir hata olu\u015ftu"
                }
            } else {
                // On failure the raw payload goes to onErrorDataTyped first, and then the message
                // goes to onError or to the error state, so both callbacks may run.
                if (onErrorDataTyped != null) onErrorDataTyped.invoke(data.data)
                if (onError != null) onError.invoke(data.message)
                else {
                    baseViewModel._errorState.value = data.message
                }
                // Logging happens whether or not a callback handled the message.
                baseViewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            // This also covers exceptions from the suspend onErrorDataTyped callback and from
            // logging, not only from state updates.
            if (onError != null) onError.invoke(e.message)
            else {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
