/*
 * Consumes each booking response and publishes it or reports its error. A booking found in the
 * data goes to the TripConfirmVM as an Event, its session id is persisted and isLoading is
 * cleared. Failures go to onError or to the view model's error state. Exceptions raised while
 * handling a value become error constants.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

internal class CreateBookingCollector<T>(
    private val scope: CoroutineScope,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: TripConfirmVM,
) : FlowCollector<CommonData<T?>> {
    override suspend fun emit(value: CommonData<T?>) {
        try {
            // isSuccess is nullable, so null counts as failure and takes the else branch.
            if (value.isSuccess == true) {
                val booking = value.data as BookingModel?
                if (booking != null) {
                    vm._bookingResponse.value = Event(booking)
                    vm.persistSessionIdIfPresent(booking)
                    vm._isLoading.update { false }
                } else {
                    // A success with no booking sets a fixed message on errorState directly,
                    // without calling onError.
                    viewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // A failed response can still carry a booking. It is published first, and the
                // error is reported after it.
                val booking = value.data as BookingModel?
                if (booking != null) {
                    vm._bookingResponse.value = Event(booking)
                    vm.persistSessionIdIfPresent(booking)
                    vm._isLoading.update { false }
                }
                onError?.invoke(value.message) ?: run {
                    viewModel._errorState.value = value.message
                }
                // The backend error is logged whether onError or errorState received the message.
                viewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Timeout, protocol and EOF exceptions write their constants straight to errorState
            // and bypass onError. Only the else branch uses the callback.
            when (e) {
                is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    when (e.code()) {
                        // when picks the first match, so 502 takes this branch before 500..599.
                        // Every status code ends as UNKNOWN_ERROR.
                        502 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    onError?.invoke(e.message) ?: run {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
