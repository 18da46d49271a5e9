/*
 * Handles each response value of the reservation-start flow. On success, data is pushed into the
 * reservation view model's state flow and its loading flag is cleared. A failure response reports
 * its message to onError, or to the shared error state when there is no callback, and logs it with
 * its endpoint. Exceptions raised while handling a value are mapped to error constants here,
 * because the flow's catch operator only sees upstream exceptions.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ReservationStartCollector<T>(
    private val scope: CoroutineScope,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: ReservationVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    vm._startReservationStateFlow.emit(it as ReservationStartModel)
                    vm._isLoading.value = false
                } ?: run {
                    // A success without data is treated as an error and bypasses the onError
                    // callback.
                    viewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // A failed response may still carry a reservation, which is published before the error
                value.data?.let {
                    vm._startReservationStateFlow.emit(it as ReservationStartModel)
                    vm._isLoading.value = false
                }
                // The fallback runs only when onError is null, because a non-null invoke returns
                // Unit, not null.
                onError?.invoke(value.message) ?: run {
                    viewModel._errorState.value = value.message
                }

                viewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Known exception types map to fixed error constants; any other exception passes on
            // its raw message.
            when (e) {
                is TimeoutException -> {
                    viewModel._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    viewModel._errorState.value = "TRY_AGAIN"
                }

                is EOFException -> {
                    viewModel._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    // Every status code ends up as UNKNOWN_ERROR. 502 is matched first, then
                    // 500–599, then 400–499, so 404 takes the third branch.
                    when (val code = e.code()) {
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
