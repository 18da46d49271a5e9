/*
 * Handles each emission of the booking route demand approve request and forwards it as a one-shot
 * event to the view model. A response marked unsuccessful is logged and sent to the optional
 * callback first, but processing still goes on to the cast. Known exceptions become fixed error
 * constants in the base view model's error state. Any other exception goes to the callback if
 * there is one.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class MultiStopVMBookingRouteDemandApproveCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MultiStopVM,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            if (value is BaseResponse) {
                // Only an explicit false counts as a failure. A null success flag passes through
                // like a success.
                if (value.isSuccess == false) {
                    val errorMessage = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMessage, value.ep)
                    onError?.invoke(errorMessage)
                }
            }
            // Any value that is not a StatusModel, including null, throws here and is handled by
            // the generic branch below.
            val statusModel = value as StatusModel
            vm._changeBookingRouteDemandApprove.value = Event(statusModel)
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    // Every HTTP status ends up as UNKNOWN_ERROR, whether it is 502, another 5xx,
                    // a 4xx or anything else. The callback is never used on this path.
                    when (e.code()) {
                        502 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            when (e.code()) {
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
                    }
                }
                else -> {
                    // Only this branch prefers the callback. The timeout, protocol, EOF and HTTP
                    // branches always write the error state directly.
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
