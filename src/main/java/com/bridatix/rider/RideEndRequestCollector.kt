/*
 * Handles each ride end response reaching the collector. Data is published to the view model's
 * ride end state flow, even on failure. Errors go to onError when it is given, else to the shared
 * error state, and backend failures are also logged. Exceptions raised while handling a response
 * become fixed error constants.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the ride end flow: publishes the ride end model or reports the error.
 */
internal fun BaseViewModel.rideEndRequestCollector(
    vm: RiderMainVM,
    onError: ((String?) -> Unit)?
): FlowCollector<CommonData<EndRideModel>> = FlowCollector { response ->
            try {
                // A null isSuccess counts as failure, since it is compared with true.
                if (response.isSuccess == true) {
                    // IsSuccess = true: Data holds the ride end model
                    val endRideData = response.data
                    if (endRideData != null) {
                        // Emit to ride end StateFlow
                        vm._rideEndStateFlow.value = endRideData
                    } else {
                        // A success without data never calls onError; it always sets the shared
                        // error state to a fixed message.
                        _errorState.value = "Bir hata olu\u015ftu"
                    }
                } else {
                    // IsSuccess = false, but check if Data still contains ride summary
                    response.data?.let { endRideData ->
                        vm._rideEndStateFlow.value = endRideData
                    }
                    
                    // Data from a failed response is published before the error is reported, so a
                    // ride summary and an error can show together.
                    if (onError != null)
                        onError?.invoke(response.message)
                    else
                        _errorState.value = (response.message)

                    // Report the backend error
                    logBackendError(response.message, response.ep)
                }
            } catch (e: Exception) {
                // Only exceptions thrown in this handler reach here; upstream failures go to the
                // catch stage. These four types set the shared error state even when onError is
                // given.
                when (e) {
                    is TimeoutException -> {
                        _errorState.value = "TIME_OUT"
                    }
                    is ProtocolException -> {
                        _errorState.value = ("TRY_AGAIN")
                    }
                    is EOFException -> {
                        _errorState.value = ("ERROR_EOFE")
                    }
                    is retrofit2.HttpException -> {
                        // Every status code, for example 404 or 503, ends as UNKNOWN_ERROR.
                        when (val code = e.code()) {
                            502 -> _errorState.value = ("UNKNOWN_ERROR")
                            in 500..599 -> {
                                _errorState.value = ("UNKNOWN_ERROR")
                            }

                            in 400..499 -> {
                                _errorState.value = ("UNKNOWN_ERROR")
                            }

                            else -> _errorState.value = ("UNKNOWN_ERROR")
                        }
                    }
                    else -> {
                        // Other exceptions follow the same onError-first rule as backend failures.
                        if (onError != null)
                            onError?.invoke(e.message)
                        else
                            _errorState.value = e.message
                    }
                }
            }
        }
