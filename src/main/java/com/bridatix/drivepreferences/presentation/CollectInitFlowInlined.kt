/*
 * Collects any flow while driving loading and error reporting, then uses the emitted value to seed
 * the do-not-show-again flag once. Loading is switched on in onStart and off in both catch and
 * onCompletion. Each of these prefers the onLoading callback and otherwise touches model's loading
 * state only when isBackgroundRequest is exactly false. Upstream failures are mapped to a message
 * in catch and sent to onError or to model's error state. Each emission is checked for a failed
 * BaseResponse and then converted to the flag, and exceptions raised while handling an emission
 * are mapped to error constants.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun <T : Any> Flow<T>.collectInitFlowInlined(
    scope: CoroutineScope,
    vm: DrivePreferencesBottomSheetVM,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    model: BaseViewModel
) {
    this.onStart {

        // A null or true isBackgroundRequest leaves the shared loading state untouched, so
        // background work shows no indicator.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }.catch { e ->
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
        // Fall back to a generic constant for HTTP errors, otherwise to the raw message
        val errorMessage = (if (e is Exception) model.mapToErrorConstantOrNull(e) else null)
            ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                // The message may be null, so onError or the error state can receive null.
                e.message
            }
        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }

    }.onCompletion {
        // Stop loading regardless of success or failure
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }.collect(
        object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                try {
                    // Immediately check if this is a BaseResponse with failure
                    if (value is BaseResponse && value.isSuccess == false) {
                        // A failed response without a message is reported as UNKNOWN_ERROR and
                        // logged together with its ep value.
                        val errorType = value.message ?: "UNKNOWN_ERROR"
                        model.logBackendError(errorType,value.ep)
                        // With no onError callback this failure is only logged, and processing
                        // continues to the flag step below.
                        onError?.invoke(errorType)
                    }
                    // A value that is not a Boolean is treated like a null result.
                    val result = value as? Boolean
                    // Only the first emission that finds the flag unset writes it, and later
                    // emissions keep that value.
                    if (vm._doNotShowAgain.value == null) {
                        // For example, true stores false, false stores true, and a null or
                        // non-Boolean result stores false.
                        vm._doNotShowAgain.value = result?.not() ?: false
                    }
                } catch (e: Exception) {
                    // Handle different exception types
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
                            // Handle different HTTP error codes
                            when (e.code()) {
                                // Every code, 502 included, ends in the same UNKNOWN_ERROR
                                // constant.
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
                            // Other exceptions follow the callback-first rule of the catch block
                            // and pass on the possibly null message.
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
    )
}
