/*
 * Receives each cancel-booking response and either publishes its data to SearchDriverVM's
 * cancel-booking flow or turns the failure into an error string. It is the terminal collector that
 * CancelBookingCollectJob builds, and it shares that job's BaseViewModel and onError callback with
 * the error handler.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CancelBookingCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: SearchDriverVM
) : FlowCollector<CancelBookingResponse> {

    /**
     * Reports a backend failure without publishing its data; exceptions thrown here become
     * error constants instead of reaching the flow's catch.
     */
    override suspend fun emit(value: CancelBookingResponse) {
        try {
            // Only values that are also a BaseResponse get the success check; any other value is
            // published directly.
            if (value is BaseResponse) {
                val response = value as BaseResponse
                // A null isSuccess counts as success. Without onError the failure is logged
                // and set as the error state.
                if (response.isSuccess == false) {
                    // A null message becomes UNKNOWN_ERROR, so the code that is logged and
                    // reported is never null here.
                    val errorCode = response.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorCode, response.ep)
                    onError?.invoke(errorCode) ?: run { model._errorState.value = errorCode }
                    return
                }
            }
            vm._cancelBookingFlow.value = value.data
        } catch (e: Exception) {

            // The timeout, protocol, EOF and HTTP branches write the error state directly and
            // bypass onError. Only other exceptions reach onError, with their message, which may
            // be null. Every HTTP status ends as UNKNOWN_ERROR: for example, 404, 502 and 503 all
            // give the same code.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
    }
}
