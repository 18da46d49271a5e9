/*
 * Collects a flow of backend responses while driving a loading indicator and routing failures
 * either to a caller callback or to the view model's error state. onStart calls demandOnStart, the
 * catch operator uses the handler built by demandOnError, and onCompletion clears loading. Because
 * catch sits upstream of onCompletion, an exception it handles still ends in a normal completion,
 * and the reset also runs on cancellation. Each response whose isSuccess is false is logged
 * through the model and passed to onError.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import timber.log.Timber

private suspend inline fun collectDemand(
    flow: Flow<BaseResponse>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
) {
    flow.onStart {
        demandOnStart(onLoading, isBackgroundRequest, model)
    }.catch(demandOnError(onLoading, model, onError, isBackgroundRequest)).onCompletion {
        // A supplied callback wins; the shared state is reset only when isBackgroundRequest is
        // exactly false, so null acts like a background request and leaves _loadingState
        // untouched.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }.collect {
        try {
            if (it is BaseResponse) {
                // A null isSuccess is not treated as failure, and a null message becomes
                // UNKNOWN_ERROR.
                if (it.isSuccess == false) {
                    val errorMessage = it.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMessage, it.ep)
                    onError?.invoke(errorMessage)
                }
            }
            Timber.tag("demandResponse").d("demand: ${it.isSuccess}")
        } catch (e: Exception) {
            // Exceptions thrown while handling an item, such as from logBackendError or onError,
            // land here; typed cases write _errorState even when onError exists, and only the
            // fallback prefers onError.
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
                    val code = e.code()
                    when (code) {
                        502 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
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
