/*
 * Collects purchase flow values, passes a failed BaseResponse to onError, and maps any exception
 * raised while checking the value into an error key or message.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CommitPurchaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class TripVMPurchaseResultCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Everything, including the final CommitPurchaseResponse cast, runs inside try, so a value
        // of another type or a null value lands in the catch below.
        try {
            // BaseResponse tipi kontrolü ve geçersizse hata
            if (value is BaseResponse && value.isSuccess == false) {
                // Only isSuccess equal to false counts as a failure, and a null message falls back
                // to UNKNOWN_ERROR; without onError the failure is only logged.
                val backendMsg = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(backendMsg, value.ep)
                if (onError != null) {
                    onError.invoke(backendMsg)
                }
            }
            // Yanıtın CommitPurchaseResponse tipinde olduğu doğrulanır
            (value as CommitPurchaseResponse)
        } catch (e: Exception) {
            // Timeout, protocol and EOF errors always go to the shared error state and never to
            // onError.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status code yields UNKNOWN_ERROR, including 502 and codes outside 400
                    // to 599.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // Only the remaining exceptions, such as a failed cast, use onError when it is
                    // given.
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
