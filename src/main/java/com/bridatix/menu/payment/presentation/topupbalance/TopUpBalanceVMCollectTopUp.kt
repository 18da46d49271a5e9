/*
 * Collects a top-up response flow and sends loading, results and errors either to caller callbacks
 * or to the shared view-model states. Loading turns on at start and off on failure and on
 * completion, unless no callback is given and the request is a background one. A successful
 * response with data is published to the top-up view model's state. A failed response goes first
 * to the typed callback, then to the error callback or error state, and is then logged. Exceptions
 * thrown upstream are mapped to an error constant when the mapper knows them.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TopUpModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun collectTopUpFlow(
    flow: Flow<CommonData<out TopUpModel>>,
    model: BaseViewModel,
    vm: TopUpBalanceVM,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (TopUpModel?) -> Unit)?,
) {
    flow
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
        .catch { exception: Throwable ->
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
            // Only Exception instances reach the mapper, so other Throwables fall through to their
            // message.
            val constantOrNull =
                (exception as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            val fallback =
                when {
                    constantOrNull != null -> constantOrNull
                    // An unmapped HTTP failure reports a generic code instead of its raw message.
                    exception is HttpException -> "UNKNOWN_ERROR"
                    else -> exception.message
                }
            if (onError != null) onError(fallback) else model._errorState.value = fallback
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        .collect { response ->
            try {
                // A null flag counts as failure, the same as false.
                if (response.isSuccess == true) {
                    response.data?.let { vm._postWalletTopUp.value = it }
                        ?: run {
                            // A success with no data always writes this fixed message to the error
                            // state and never calls onError.
                            model._errorState.value = "Bir hata olu\u015ftu"
                        }
                } else {
                    // Runs before the message error with possibly null data, and an exception it
                    // throws lands in the outer catch.
                    onErrorDataTyped?.let { cb -> cb(response.data) }
                    try {
                        if (onError != null) onError(response.message)
                        else model._errorState.value = response.message
                        // If onError or logging throws, the catch below reports that exception's
                        // message instead.
                        model.logBackendError(response.message, response.ep)
                    } catch (e: Exception) {
                        val fallback = e.message
                        if (onError != null) onError(fallback)
                        else model._errorState.value = fallback
                    }
                }
            } catch (e: Exception) {
                val fallback = e.message
                if (onError != null) onError(fallback)
                else model._errorState.value = fallback
            }
        }
}
