/*
 * Handles each trip-info value. It reports unsuccessful responses and marks the trip-info request
 * as finished. It then publishes the trip data and refreshes the driver phone, the destinations
 * and, on newer platforms, the notification state through tripVM. Exceptions stay inside emit and
 * are mapped to error strings.
 */
package com.bridatix.trip.presentation

import android.os.Build

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse
import com.bridatix.base.trip.state.UpdateSource
import com.bridatix.base.utils.Event

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class TripInfoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val tripVM: TripVM,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            if (value is BaseResponse) {
                // Only an explicit false counts as failure. After it is reported, the value is
                // still cast and processed below.
                if (value.isSuccess == false) {
                    val safeError = value.message ?: "UNKNOWN_ERROR"

                    viewModel.logBackendError(safeError, value.ep)

                    onError?.invoke(safeError)
                }
            }

            // The cast runs before the in-flight flag is cleared. A value of another type jumps to
            // the catch and leaves the flag unchanged.
            val response = value as TripInfoResponse
            tripVM.isTripInfoRequestInFlight = false
            tripVM.finishForegroundSync()
            // Published even when data is null. The follow-up work below runs only for non-null
            // data.
            tripVM._tripInfoFlow.value = Event(response.data)

            response.data?.let { tripInfo ->
                tripVM.fetchDriverPhone()
                val availableDestinations = tripVM.buildTripDestinations(tripInfo)
                val hasSelectedDestination = tripVM.tripStateManager.getTripDestination() != null
                val hasExtraStops = (tripInfo.stopsInfo?.size ?: 0) > 0
                // True only when a destination is already chosen, at most one destination was
                // built and the trip has stops. Example: a chosen destination, 1 built entry and 2
                // stops skips the update and keeps the current destinations. With no chosen
                // destination, any non-empty list replaces them.
                val shouldUseAvailableDestinations =
                    hasSelectedDestination && availableDestinations.size <= 1 && hasExtraStops
                if (availableDestinations.isNotEmpty() && !shouldUseAvailableDestinations) {
                    tripVM.tripStateManager.setTripDestinations(availableDestinations)
                }
                // Notification state is built and pushed with UpdateSource.UI only on API level 36
                // or higher, and only when fromTripInfoModel returns non-null.
                if (Build.VERSION.SDK_INT >= 36) {
                    TripNotificationData.fromTripInfoModel(tripInfo)?.let {
                        tripVM.tripStateManager.updateState(it, UpdateSource.UI)
                    }
                }
            }
        } catch (e: Exception) {

            // onError receives only exceptions outside the four listed types. The listed ones
            // always go to _errorState.
            when {
                e is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                e is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                e is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                e is HttpException -> when (e.code()) {
                    502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                }

                onError != null -> onError.invoke(e.message)
                else -> viewModel._errorState.value = e.message
            }
        }//end of try/catch
    }//end of emit
}//end of class
