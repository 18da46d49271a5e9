/*
 * Runs a debt request flow, shows a loading indicator while it runs, and stores a successful
 * numeric result as the menu view model's total debt. Failures go to the error callback or to the
 * shared error state. Loading is reported through onLoading when it is given. Otherwise it goes to
 * the shared loading state, but only when isBackgroundRequest is exactly false.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetDebtsCollectBlock(
    private val flow: Flow<*>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((message: String?) -> Unit)?,
    private val menuVm: MenuVM,
) {
    suspend operator fun invoke() {
        flow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else {
                    // A null isBackgroundRequest is treated like true, so the shared loading flag
                    // is left alone.
                    if (isBackgroundRequest == false) {
                        baseViewModel._loadingState.value = true
                    }
                }
            }
            .catch { exception ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (isBackgroundRequest == false) {
                        baseViewModel._loadingState.value = false
                    }
                }
                // The error-constant mapping is tried first. If there is no mapping, HTTP failures
                // become UNKNOWN_ERROR and other throwables fall back to their possibly null
                // message.
                val mappedMessage = (exception as? Exception)?.let { ex ->
                    baseViewModel.mapToErrorConstantOrNull(ex)
                } ?: if (exception is HttpException) "UNKNOWN_ERROR" else exception.message

                if (onError != null) {
                    onError.invoke(mappedMessage)
                } else {
                    baseViewModel._errorState.value = mappedMessage
                }
            }.onCompletion {
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (isBackgroundRequest == false) {
                        baseViewModel._loadingState.value = false
                    }
                }
            }
            .collect { value ->
                try {
                    // A failed backend response is logged with its endpoint and passed only to
                    // onError. With no onError, nothing reaches the shared error state.
                    if (value is BaseResponse && value.isSuccess == false) {
                        val backendMsg = value.message ?: "UNKNOWN_ERROR"
                        baseViewModel.logBackendError(backendMsg, value.ep)
                        onError?.invoke(backendMsg)
                        return@collect
                    }
                    // Any other value must be a Number. For example, 12 becomes a total debt of
                    // 12.0f. A non-number throws ClassCastException, which ends up in the else
                    // branch.
                    menuVm._totalDebt.value = (value as Number).toFloat()
                } catch (e: Exception) {
                // These four exception types bypass onError and always write to the shared error
                // state. Every HTTP status branch sets UNKNOWN_ERROR.
                when(e) {
                    is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                    is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                    is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                    is HttpException -> {
                        val code = e.code()
                        when (code) {
                            502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                    else -> {
                        if (onError != null) {
                            onError.invoke(e.message)
                        } else {
                            baseViewModel._errorState.value = e.message
                        }
                    }
                }
            }
        }
    }
}
