/*
 * Takes each trip-review response and either reports a backend failure or publishes the response's
 * data to the view model's review flow. A response that is a BaseResponse with isSuccess == false
 * is logged with its ep and handed to onError, and nothing is published. Exceptions raised while
 * handling a value become fixed error strings on the shared error state. Other exceptions go to
 * onError when it is set.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

@FlowPreview
class ActionTagReviewCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: TripEndReviewVM,
) : FlowCollector<TripReviewResponse?> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun emit(value: TripReviewResponse?) {
        try {
            when {
                // A failed backend response is logged, reported and returned from.
                // Execution does not reach the publish below.
                value is BaseResponse && (value as BaseResponse).isSuccess == false -> {
                    // With no backend message the text falls back to "UNKNOWN_ERROR". When onError
                    // is null this failure is only logged and never reaches the error state.
                    val backendErrorMsg = (value as BaseResponse).message ?: "UNKNOWN_ERROR"
                    model.logBackendError(backendErrorMsg, (value as BaseResponse).ep)
                    onError?.invoke(backendErrorMsg)
                    return
                }

                else -> {

                }
            }

            // A null value makes this cast throw. That lands in the final else branch below, which
            // reports the exception's message.
            vm._reviewInfoFlow.value = (value as TripReviewResponse).data
        } catch (e: Exception) {
            // Known exception types map to fixed strings: a timeout gives "TIME_OUT", a protocol
            // error "TRY_AGAIN", and end-of-stream "ERROR_EOFE". These always go to the error
            // state, even when onError is set.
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
                    // Every code gives the same "UNKNOWN_ERROR". For example, 502 hits the first
                    // branch, 503 the 5xx range, 404 the 4xx range, and 302 the else.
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
                    // Exceptions of any other type prefer the caller's callback and fall back to
                    // the shared error state.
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
