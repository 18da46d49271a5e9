/*
 * Handles each BaseResponse from the courier demand flow. Unsuccessful responses have their
 * message logged through the view model and passed to onError, and every value is logged with
 * Timber. Exceptions raised while handling a value are mapped to error constants written to the
 * view model's error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

import timber.log.Timber

internal class CourierDemandCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope
) : FlowCollector<BaseResponse> {

    override suspend fun emit(value: BaseResponse) {
        try {
            // A response flagged as unsuccessful is logged and reported as an error
            if (value.isSuccess == false) {
                // A null message falls back to UNKNOWN_ERROR, so logBackendError and onError
                // always receive a non-null string.
                val msg = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(msg, value.ep)
                onError?.invoke(msg)
            }
            // This runs for every emitted value, whatever isSuccess holds.
            Timber.Forest.tag("courierDemandResponse").d("courierDemand: ${value.isSuccess}")
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> {
                    model._errorState.value = "TIME_OUT"
                }
                is ProtocolException -> {
                    model._errorState.value = "TRY_AGAIN"
                }
                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    // Every HTTP status, including 502 and codes outside 400..599, yields
                    // UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 500..599 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // For any other exception, the message goes to onError when one was supplied
                    // and to the error state otherwise, so only one of the two is set.
                    if (onError == null) model._errorState.value = e.message else onError.invoke(e.message)
                }
            }
        }
    }
}
