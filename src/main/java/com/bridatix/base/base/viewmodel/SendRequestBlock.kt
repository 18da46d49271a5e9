/*
 * Wraps a suspend block so a view model's loading and error states track it: run sets loading,
 * maps a failure to an error code, and clears loading in finally.
 */
package com.bridatix.base.base.viewmodel

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

// Runs a request block, toggling the loading state for foreground requests
// and publishing an error constant when the block fails.
internal class SendRequestBlock(
    private val isBackgroundReq: Boolean?,
    private val model: BaseViewModel,
    private val block: suspend CoroutineScope.() -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        // Only an explicit false toggles loading; null behaves like a background request, both
        // here and in the finally.
        if (isBackgroundReq == false) model._loadingState.value = (true)
        try {
            block(scope)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates without setting an error state.
            throw e
        } catch (e: Exception) {
            // The model's own mapping wins; the type-based codes apply only when it returns null.
            val message = model.mapToErrorConstantOrNull(e) ?: when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                is HttpException -> {
                    when {
                        e.code() >= 400 -> "UNKNOWN_ERROR"
                        else -> "UNKNOWN_ERROR"
                    }
                }

                else -> "UNKNOWN_ERROR"
            }
            model._errorState.value = message
        } finally {
            if (isBackgroundReq == false) model._loadingState.value = (false)
        }
    }
}
