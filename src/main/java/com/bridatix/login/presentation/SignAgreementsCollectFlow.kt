/*
 * Wraps collection of a BaseResponse flow, turning a loading indicator on and off around it and
 * sending failures either to the onError callback or to the model's shared error state. Loading
 * updates go to onLoading when it is given. Otherwise they go to the model's loading state, but
 * only when isBackgroundRequest is false, so null and true both leave it untouched. Upstream
 * exceptions are caught and turned into an error code. Each emitted value is checked for a backend
 * failure before vm.fetchConfig is called.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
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

class SignAgreementsCollectFlow(
    private val baseFlow: Flow<BaseResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: OtpVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        baseFlow
            .onStart {
                if (onLoading != null) onLoading.invoke(true)
                else if (isBackgroundRequest == false) model._loadingState.value = true
            }
            .catch { e ->
                if (onLoading != null) onLoading.invoke(false)
                else if (isBackgroundRequest == false) model._loadingState.value = false

                // An Exception the model can map uses that constant. Otherwise an HttpException
                // yields UNKNOWN_ERROR and anything else, including non-Exception throwables,
                // yields its message, which may be null.
                val errorCode = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

                if (onError != null) onError.invoke(errorCode)
                else model._errorState.value = errorCode
            }
            .onCompletion {
                // Because this sits after catch, it still runs when upstream fails, so loading is
                // switched off a second time in that case.
                if (onLoading != null) onLoading.invoke(false)
                else if (isBackgroundRequest == false) model._loadingState.value = false
            }
            .collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    try {
                        // A null isSuccess counts as not failed. A failed response is logged and
                        // reported, and fetchConfig still runs afterwards because nothing returns
                        // early.
                        if (value is BaseResponse && value.isSuccess == false) {
                            val errorMsg = value.message ?: "UNKNOWN_ERROR"
                            model.logBackendError(errorMsg, value.ep)
                            if (onError != null) onError.invoke(errorMsg)
                            else model._errorState.value = errorMsg
                        }
                        vm.fetchConfig()
                    } catch (e: Exception) {
                        // Timeout, protocol, EOF and HTTP exceptions always write to the model's
                        // error state, even when onError is set. Only other exceptions go to
                        // onError.
                        when (e) {
                            is TimeoutException -> model._errorState.value = "TIME_OUT"
                            is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                            is EOFException -> model._errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val code = e.code()
                                when {
                                    code == 502 -> model._errorState.value = "UNKNOWN_ERROR"
                                    code in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                                    code in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                                    else -> model._errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> {
                                if (onError != null) onError.invoke(e.message)
                                else model._errorState.value = e.message
                            }
                        }
                    }
                }
            })
    }
}
