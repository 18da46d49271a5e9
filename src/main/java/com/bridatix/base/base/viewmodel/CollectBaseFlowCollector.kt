/*
 * Handles each value of a collected flow. A BaseResponse marked unsuccessful is logged and
 * reported, and the value still reaches onSuccess. Exceptions thrown while handling a value become
 * error states on the model instead of propagating. Only cancellation escapes this collector.
 */
package com.bridatix.base.base.viewmodel

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CollectBaseFlowCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onSuccess: suspend (T) -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // An unsuccessful response is reported, then still handed to onSuccess
            if (value is BaseResponse) {
                if (value.isSuccess == false) {
                    // A missing message falls back to UNKNOWN_ERROR, and that text is used for
                    // both the backend log and onError.
                    val errorMsg = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMsg, value.ep)
                    onError?.invoke(errorMsg)
                }
            }
            onSuccess(value)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops; without this, the generic
            // branch below would record it as an error message.
            throw e
        } catch (e: Exception) {
            // The known exception types write a fixed constant straight to _errorState and skip
            // onError. Only other exceptions are routed to onError when one is given.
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
                    // Every status code ends in UNKNOWN_ERROR. For example, 502 hits its own
                    // branch, 503 matches 500..599, 404 matches 400..499, and 302 falls to else.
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
                    if (onError != null) {
                        onError(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }

        }
    }
}
