/*
 * Collects the booking route demand cancel flow, turning loading on before the first value and off
 * on failure or completion. Upstream exceptions become one message for onError or the shared error
 * state. Each emitted value is checked for a failed BaseResponse and then published as a one-shot
 * Event on the cancel state of SelectAddressVM.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend inline fun <T : Any?> CoroutineScope.collectBookingRouteDemandCancel(
    flow: Flow<T>,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = false,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    vm: SelectAddressVM
) {
    flow.onStart {
        // An explicit onLoading wins; otherwise the shared loading state changes only when
        // isBackgroundRequest is exactly false, so null behaves like true.
        if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value =
            true
    }
        .catch {
            // onCompletion below also clears loading, so on an upstream failure it is switched off
            // twice.
            if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value =
                false
            // Fall back to a generic constant or the raw message when the error can't be mapped
            val errorMessage =
                (it as? Exception)?.let { exception -> model.mapToErrorConstantOrNull(exception) }
                    ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
            if (onError != null) onError(errorMessage) else model._errorState.value = errorMessage
        }
        .onCompletion {
            if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value =
                false
        }.collect {
            try {
                if (it is BaseResponse && it.isSuccess == false) {
                    val message = it.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(message, it.ep)
                    // With no onError, the backend message is only logged and never reaches the
                    // error state.
                    onError?.invoke(message)
                }
                // A value that is not a StatusModel throws ClassCastException here, and the else
                // branch then handles it.
                vm._changeBookingRouteDemandCancel.value=Event(it as StatusModel)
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
                        val errorCode = e.code()
                        // Every status ends as UNKNOWN_ERROR: 502 matches first, and 503, for
                        // example, falls into the 500 to 599 range.
                        when (errorCode) {
                            502 -> {
                                model._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 500..599 -> {
                                model._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 400 until 500 -> {
                                model._errorState.value = "UNKNOWN_ERROR"
                            }

                            else -> {
                                model._errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                    }

                    else -> {
                        // Only this branch uses onError; the typed branches above always write to
                        // the error state directly.
                        if (onError != null) onError(e.message) else model._errorState.value =
                            e.message
                    }

                }
            }
        }
}
