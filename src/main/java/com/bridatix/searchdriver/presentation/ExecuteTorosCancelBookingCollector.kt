/*
 * Takes each cancel-booking response from the flow and either publishes its data to
 * searchDriverVM._cancelBookingFlow or turns a failure into an error string.
 * ExecuteTorosCancelBookingLaunch builds that flow. A failed backend response is logged through
 * viewModel.logBackendError. It is then sent to onError, or to viewModel._errorState when onError
 * is absent. Exceptions thrown while a value is handled are caught here and mapped by type.
 * Upstream exceptions never reach this code, because the flow's catch operator handles them first.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * T is left open, but any value other than a failed BaseResponse is cast to CancelBookingResponse,
 * so the data path expects that type.
 */
internal class ExecuteTorosCancelBookingCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val searchDriverVM: SearchDriverVM
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // Report an unsuccessful response as a backend error
            if (value is BaseResponse && value.isSuccess == false) {
                // A null isSuccess counts as success. Without onError the failure goes to the error
                // state, and the data below is not published.
                val message = value.message ?: "UNKNOWN_ERROR"
                // The log call runs before the onError-or-error-state choice, so every backend
                // failure is logged either way; a null message is logged as UNKNOWN_ERROR.
                viewModel.logBackendError(message, value.ep)
                if (onError != null) {
                    onError.invoke(message)
                } else {
                    viewModel._errorState.value = message
                }
                return
            }
            
            // Reached for a non-BaseResponse value or a BaseResponse whose isSuccess is true or
            // null; a value of another type throws ClassCastException here, which lands in the
            // else branch below.
            val typedValue = value as CancelBookingResponse
            searchDriverVM._cancelBookingFlow.value = typedValue.data
        } catch (e: Exception) {
            // The timeout, protocol, EOF and HTTP cases always write to _errorState and skip
            // onError; only the else branch lets onError take over.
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
                    // Each status ends in the same code: 502 matches HTTP_BAD_GATEWAY first, 503
                    // falls into 500..599, 404 into 400..499, and 302 reaches else.
                    when (e.code()) {
                        HttpURLConnection.HTTP_BAD_GATEWAY -> {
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
                    // e.message may be null and is passed on unchanged to whichever target is
                    // chosen.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        viewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
