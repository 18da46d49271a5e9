/*
 * Collects a flow of reservation reminder responses into MainVM's reminder flow while driving
 * loading and error reporting. Upstream failures are handled by the flow's catch stage, and
 * failures while handling a single response are handled by the collector lambda's own try block
 * with fixed error codes. Loading starts in onStart and is ended in both catch and onCompletion,
 * so an upstream failure clears it twice.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ReservationReminderResponse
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

suspend fun CoroutineScope.collectReservationReminders(
    flow: Flow<ReservationReminderResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: MainVM,
) {
    val collector: suspend (ReservationReminderResponse) -> Unit = { response: ReservationReminderResponse ->
        try {
            // A response flagged as failed is logged and reported to onError, yet execution
            // continues and its data is still published below.
            if (response is BaseResponse &&  response.isSuccess == false) {
                val msg = response.message ?: "UNKNOWN_ERROR"
                model.logBackendError(msg, response.ep)
                if (onError != null) {
                    onError(msg)
                }
            }
            val result = response as ReservationReminderResponse
            // Null data is published through orEmpty as an empty value instead of null.
            vm._reservationReminderFlow.value = result.data.orEmpty()
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every HTTP status, including 502, ends as UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // Only unrecognised exceptions reach onError; the named types above always
                    // write the error state directly.
                    if (onError != null) {
                        onError(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }

    flow
        .onStart {
            // invoke returns Unit, so the run block executes only when onLoading is null.
            onLoading?.invoke(true) ?: run {
                // A null isBackgroundReq leaves the loading state untouched, the same as a
                // background request.
                if (isBackgroundReq == false) model._loadingState.value = true
            }
        }
        .catch { e ->
            onLoading?.invoke(false) ?: run {
                if (isBackgroundReq == false) model._loadingState.value = false
            }
            val mapped = (e as? Exception)?.let(model::mapToErrorConstantOrNull)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            onError?.invoke(mapped) ?: run { model._errorState.value = mapped }
        }
        .onCompletion { _ ->
            onLoading?.invoke(false) ?: run {
                if (isBackgroundReq == false) {
                    model._loadingState.value = false
                }
            }
        }
        .collect(FlowCollector { response -> collector(response) })
}
