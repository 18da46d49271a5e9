/*
 * Handles each transfer pre-check response. A backend failure is logged and reported as an error,
 * and a successful, valid response pushes true into the trip confirm view model's pre-check state.
 * Any exception raised while doing so becomes an error message on the base view model or goes to
 * the onError callback.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class TransferPreCheckCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: TripConfirmVM
) : FlowCollector<TransferPreCheckResponse> {
    override suspend fun emit(value: TransferPreCheckResponse) {
        try {
            if (value is BaseResponse) {
                // Only an explicit false counts as a failure; a null isSuccess falls through and
                // then emits nothing either.
                if (value.isSuccess == false) {
                    val msg = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(msg, value.ep)
                    // Without onError, a backend failure is logged and its message is set on
                    // errorState.
                    onError?.invoke(msg) ?: run { model._errorState.value = msg }
                    return
                }
            }
            // Both a true flag and isValid() are required, and this collector only ever emits
            // true.
            if (value.isSuccess == true && value.isValid()) {
                vm._transferPreCheckState.emit(true)
            }
        } catch (e: Exception) {
            // Timeouts, protocol errors and EOF errors set fixed error constants directly and
            // bypass onError.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every HTTP status code, 502 included, ends up as UNKNOWN_ERROR.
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
