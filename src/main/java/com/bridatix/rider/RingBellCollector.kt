/*
 * Turns each emitted value into a ring bell result on RiderMainVM. A successful response emits
 * true to the state flow; anything else emits false and records the message. When the value is a
 * BaseResponse, a backend failure is first logged and passed to onError. Exceptions thrown while
 * handling the value are mapped to error constants on the base view model.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Publishes the ring bell result to [vm] and maps failures to error states.
 */
internal class RingBellCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: RiderMainVM,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse) {
                // Only an explicit false counts as a failure here; a null isSuccess skips this
                // report.
                if (value.isSuccess == false) {
                    val msg = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(msg, value.ep)
                    onError?.invoke(msg)
                }
            }

            // T is unchecked, so a value that is not a RingBellResponse throws ClassCastException
            // here, and the final catch branch handles it.
            val body = value as RingBellResponse
            // A null isSuccess takes the else branch, so the state flow gets false, just as for an
            // explicit failure.
            if (body.isSuccess == true) {
                vm._ringBellStateFlow.emit(true)
            } else {
                vm._ringBellStateFlow.emit(false)
                vm._errorState.value = body.message
            }
        } catch (e: Exception) {
            // Only the last branch uses onError; the named exception types always write to
            // model._errorState.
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
                    // 502 is matched before the wider 5xx range, yet every status code ends in the
                    // same constant.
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
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
