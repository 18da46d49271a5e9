/*
 * Collects transfer reminders into the view model's reminder flow, showing loading and reporting
 * errors through optional callbacks or the model's shared state. Upstream failures are mapped to
 * constants by the model. Failures while handling an emitted item are mapped here by exception
 * type. A null isBackgroundRequest is handled like a background request, so the model's loading
 * state is left unchanged.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferReminderResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun MainVM.collectTransferReminders(
    flow: Flow<TransferReminderResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    flow
        .onStart {
            when {
                onLoading != null -> onLoading.invoke(true)
                isBackgroundRequest == false -> model._loadingState.value = true
            }
        }
        .catch { e ->
            when {
                onLoading != null -> onLoading.invoke(false)
                isBackgroundRequest == false -> model._loadingState.value = false
            }
            val mapped = (e as? Exception)?.let(model::mapToErrorConstantOrNull)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            when {
                onError != null -> onError(mapped)
                else -> model._errorState.value = mapped
            }
        }
        .onCompletion {
            when {
                onLoading != null -> onLoading.invoke(false)
                isBackgroundRequest == false -> model._loadingState.value = false
            }
        }
        .collect { result ->
            try {
                if (result is BaseResponse) {
                    // Only an explicit false counts as failure, so a null isSuccess passes
                    // through. The failure is logged with its endpoint and passed to onError, but
                    // handling continues.
                    if (result.isSuccess == false) {
                        val msg = result.message ?: "UNKNOWN_ERROR"
                        model.logBackendError(msg, result.ep)
                        onError?.invoke(msg)
                    }
                }
                // This runs even after a reported failure, so the flow is replaced with the
                // response data, or with an empty value when data is null.
                _transferReminderFlow.value = result.data.orEmpty()
            } catch (e: Exception) {
                when {
                    // Timeout, protocol and EOF errors write fixed constants straight to the
                    // model's error state, bypassing onError even when it is supplied.
                    e is TimeoutException ->
                        model._errorState.value = "TIME_OUT"
                    e is ProtocolException ->
                        model._errorState.value = "TRY_AGAIN"
                    e is EOFException ->
                        model._errorState.value = "ERROR_EOFE"
                    // Every status code, including 502, ends in UNKNOWN_ERROR.
                    e is HttpException -> when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                    else -> when {
                        // Any other exception reports its raw message, which may be null.
                        onError != null -> onError(e.message)
                        else -> model._errorState.value = e.message
                    }
                }
            }
        }
}
