/*
 * Receives each result of a cancel request and publishes it to the view model's cancel event,
 * first reporting a backend failure when the value is a BaseResponse marked unsuccessful. A failed
 * response is still published after the error is reported. Any exception raised while handling the
 * value, including a failed cast to StatusModel, becomes an error constant on the base model's
 * error state, or goes to onError when its type is not listed.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

internal class BookingRouteDemandCancelCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: MultiStopVM
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            // Only an explicit false counts as failure; a null isSuccess is treated as not failed.
            if (value is BaseResponse && value.isSuccess == false) {
                val error = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(error, value.ep)
                onError?.invoke(error)
            }
            // A value that is not a StatusModel makes this cast throw ClassCastException, which
            // reaches the else branch below.
            vm._changeBookingRouteDemandCancel.value = Event(value as StatusModel)
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status code maps to the same constant, so 404 and 502 both give
                    // UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // invoke returns Unit, so run executes only when onError is null; the raw
                    // message, which may be null, then goes to the error state.
                    onError?.invoke(e.message) ?: run {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
