/*
 * Turns each emitted blacklist response into the TripEndReviewVM blacklist value. It logs backend
 * failures and maps thrown exceptions to error codes on the base model.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TripEndReviewVMSendBlacklistCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: TripEndReviewVM,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse) {
                // A backend failure is reported only through onError; with no callback it is
                // logged but never put into the error state.
                if (value.isSuccess == false) {
                    val id = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(id, value.ep)
                    onError?.invoke(id)
                }
            }

            // A value of another type throws ClassCastException, which the last branch of the
            // catch handles.
            value as BlacklistResponse

            // This also runs after a failed response, so the blacklist value becomes whatever data
            // that response carried.
            vm._blacklistResponse.value = value.data
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                    else -> model._errorState.value = "UNKNOWN_ERROR"
                }
                else -> if (onError != null) onError(e.message) else model._errorState.value = e.message
            }
        }
    }
}
