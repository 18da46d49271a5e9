/*
 * Collects a flow of courier vehicle option responses into _courierVehicleOptionsResponse and
 * reports loading and errors to the callbacks if given, else to the model's shared state. onStart
 * raises loading and catch handles upstream failures. onCompletion clears loading, and collect
 * stores each response. The model's loading flag is touched only when no onLoading callback is
 * given and isBackgroundRequest is exactly false.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCourierVehicleOptionsResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

private suspend fun TripConfirmVM.collectCourierVehicleOptions(
    flow: Flow<GetCourierVehicleOptionsResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    scope: CoroutineScope
) {
    flow.onStart {
        if (onLoading != null) {
            onLoading(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }.catch { e ->
        if (onLoading != null) {
            onLoading(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }

        // Throwables that are not Exceptions skip the mapper and fall through to their message.
        val errorCode = if (e is Exception) {
            model.mapToErrorConstantOrNull(e)
        } else null

        // Order is mapped constant, then UNKNOWN_ERROR for HTTP failures, then the raw message,
        // which may be null.
        val errorMessage = errorCode
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }
    }.onCompletion {
        if (onLoading != null) {
            onLoading(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }.collect { response ->
        try {
            // A backend-reported failure is logged and passed to onError only, so nothing reaches
            // the model's error state when onError is null.
            if (response is BaseResponse && response.isSuccess == false) {
                val errorMessage = response.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorMessage, response.ep)
                onError?.invoke(errorMessage)
            }


            // Stored even when the backend reported failure; clearing the expected flag marks this
            // fetch as answered.
            _courierVehicleOptionsResponse.value = response
            _isCourierFetchExpected.value = false
        } catch (e: Exception) {
            // The catch operator above sees only upstream errors, so exceptions thrown in this
            // collect block are handled here instead.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    val statusCode = e.code()
                    // Every status code, including 502 and the 4xx and 5xx ranges, currently
                    // yields UNKNOWN_ERROR.
                    val errorCode = when (statusCode) {
                        502 -> "UNKNOWN_ERROR"
                        in 500..599 -> "UNKNOWN_ERROR"
                        in 400..499 -> "UNKNOWN_ERROR"
                        else -> "UNKNOWN_ERROR"
                    }
                    model._errorState.value = errorCode
                }
                else -> {
                    // Only unclassified exceptions prefer the onError callback; the typed cases
                    // above always write the model.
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
