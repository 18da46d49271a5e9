/*
 * Checks each value from the agreement-signing flow. A BaseResponse marked unsuccessful is logged
 * with its endpoint, and its message, or "UNKNOWN_ERROR" when absent, goes to onError or the
 * shared error state. Exceptions raised while handling a value are sorted by type into fixed error
 * constants, and only unrecognised types reach onError.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SignAgreementsCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // Only an explicit false counts as failure, so a null isSuccess passes through
            // silently.
            if (value is BaseResponse && value.isSuccess == false) {
                val msg = value.message ?: "UNKNOWN_ERROR"

                model.logBackendError(
                    msg,
                    value.ep
                )

                // With no onError callback, a failed response falls back to the shared error
                // state.
                onError?.invoke(msg)
                    ?: run { model._errorState.value = msg }
            }

            // A value of any other type fails here and goes to the error path
            (value as BaseResponse?)

        } catch (e: Exception) {
            // Timeout, protocol and EOF errors write their constant straight to _errorState, even
            // when onError is set.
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
                    val status = e.code()
                    // Every status yields "UNKNOWN_ERROR". For example, 502 matches the first
                    // branch, 503 the 500..599 range and 404 the 400..499 range.
                    when (status) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    onError?.invoke(e.message)
                        ?: run { model._errorState.value = e.message }
                }
            }
        }
    }
}
