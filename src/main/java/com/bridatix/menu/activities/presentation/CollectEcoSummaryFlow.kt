/*
 * Collects a flow of eco summary results and publishes a successful one into vm._ecoSummaryInfo,
 * with a loading indicator and error reporting around it. onStart switches loading on and catch
 * handles exceptions thrown upstream. onCompletion switches loading off, and collect checks each
 * value for a backend failure before the cast. When onLoading or onError is given, it is used
 * instead of model._loadingState or model._errorState. After an upstream error, both catch and
 * onCompletion send loading false, so that signal arrives twice.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetEcoSummaryResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.collectEcoSummaryFlow(
    flow: Flow<T?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: ActivityVM
) {
    flow
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else {
                // Only an explicit false touches the shared loading state; a null
                // isBackgroundRequest acts like true, so no indicator is shown.
                if (isBackgroundRequest == false) model._loadingState.value = true
            }
        }
        .catch { t ->
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) model._loadingState.value = false
            }
            // Only an Exception goes through mapToErrorConstantOrNull; an Error or other Throwable
            // falls straight to the fallback on the next line.
            val errorCode = (t as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            // When mapping gives null, an HttpException becomes "UNKNOWN_ERROR" and anything else
            // reports its own message, which may be null.
            val errorMessage = errorCode ?: if (t is HttpException) "UNKNOWN_ERROR" else t.message
            if (onError != null) {
                onError(errorMessage)
            } else {
                model._errorState.value = errorMessage
            }
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (isBackgroundRequest == false) model._loadingState.value = false
            }
        }
        .collect { result ->
            try {
                val base = result as? BaseResponse
                // The check is "== false", so a response whose isSuccess is null counts as a
                // success and goes on to the cast.
                if (base != null && base.isSuccess == false) {
                    val errorMessage = base.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMessage, base.ep)
                    if (onError != null) {
                        onError(errorMessage)
                    } else {
                        model._errorState.value = errorMessage
                    }
                    // This skips only the current value; later emissions are still collected.
                    return@collect
                }
                // A null or differently typed result throws here and is handled by the else branch
                // below.
                vm._ecoSummaryInfo.value = result as GetEcoSummaryResponse
            } catch (t: Exception) {
                // These branches write _errorState directly even when onError is given; only the
                // else branch uses the callback.
                when (t) {
                    is TimeoutException -> model._errorState.value = "TIME_OUT"
                    is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                    is EOFException -> model._errorState.value = "ERROR_EOFE"
                    is HttpException -> when (t.code()) {
                        // Every status code, whether 502, 5xx, 4xx or other, yields the same
                        // string.
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                    else -> {
                        if (onError != null) {
                            onError(t.message)
                        } else {
                            model._errorState.value = t.message
                        }
                    }
                }
            }
        }
}
