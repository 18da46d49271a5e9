/*
 * Reports problems found in each emitted value either to an onError callback or to the view
 * model's _errorState. An unsuccessful BaseResponse is logged with logBackendError, and its
 * message, or UNKNOWN_ERROR when that is null, is sent to onError if one is given and otherwise to
 * _errorState. Exceptions thrown while a value is handled are caught and sorted by type. Most
 * types write a fixed constant to _errorState, and the rest pass on their message.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SelectVehicleOptionErrorCollector(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // Because isSuccess is compared with false, a null flag is not treated as a failure
            // and nothing is reported.
            if (value is BaseResponse && value.isSuccess == false) {
                val msg = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(msg, value.ep)
                if (onError != null) {
                    onError?.invoke(msg)
                } else {
                    viewModel._errorState.value = msg
                }
            }
            // Anything that is not a StatusResponse fails here and is reported below
            value as StatusResponse?
        } catch (e: Exception) {
                // Timeout, protocol, EOF and HTTP failures always write _errorState directly and
                // never reach onError, unlike the generic branch at the end.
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
                        // Every status code maps to UNKNOWN_ERROR. For example, 502 matches
                        // HTTP_BAD_GATEWAY first, 503 matches 500..599 and 404 matches 400..499.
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
                        // Other exceptions pass their message, which may be null, to onError when
                        // one is set and otherwise to _errorState.
                        if (onError != null) {
                            onError?.invoke(e.message)
                        } else {
                            viewModel._errorState.value = e.message
                        }
                    }
                }
        }
    }
}
