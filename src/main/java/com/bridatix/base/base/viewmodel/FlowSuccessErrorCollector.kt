/*
 * Turns each CommonData item into callbacks. Successful items with data go to onSuccess. Failed
 * items first deliver any data they carry, then report their message through onError or the view
 * model's error state, and log it as a backend error. Exceptions thrown by those callbacks are
 * mapped by handleError to error-state codes or messages.
 */
package com.bridatix.base.base.viewmodel

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FlowSuccessErrorCollector<T>(
    private val scope: CoroutineScope,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onSuccess: suspend (T) -> Unit
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // Only an explicit true counts as success, so false or null takes the failure path.
            if (data.isSuccess == true) {
                // A success with null data sets a fixed message in the error state instead of
                // calling onSuccess.
                data.data?.let { onSuccess(it) } ?: run {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps the failure reporting below from running for successful
                // items.
                return
            } else {
                // A failed response may still carry data; it is delivered before the error is reported.
                data.data?.let { onSuccess(it) }
            }
        } catch (e: Exception) {
            // If onSuccess throws on a failed item, handleError reports the exception and the
            // item's own message is not reported.
            handleError(e)
            return
        }

        try {
            if (onError != null) {
                onError.invoke(data.message)
            } else {
                viewModel._errorState.value = data.message
            }
            // The message and ep are logged for every failed item, whether or not onError is set.
            viewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            handleError(e)
        }
    }

    /**
     * Any exception outside the four listed types falls back to its message, passed to onError
     * when set or otherwise placed in the error state.
     */
    private fun handleError(e: Exception) {
        when (e) {
            is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
            is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
            is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
            is HttpException -> {
                // For example, code 503 matches 500..599, but every branch sets UNKNOWN_ERROR.
                when (e.code()) {
                    502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                }
            }
            else -> if (onError != null) onError.invoke(e.message) else viewModel._errorState.value = e.message
        }
    }
}
