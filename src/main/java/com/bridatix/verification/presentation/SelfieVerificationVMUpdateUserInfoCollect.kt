/*
 * Collects the updateUserInfo response flow, handling loading and errors the same way as the
 * addLicencePhoto helper, but on success it starts UpdateUserInfoEmitter on the IO dispatcher
 * instead of emitting the response. Loading goes to onLoading when it is given, and otherwise to
 * _loadingState only for foreground requests. Upstream failures are handled in catch, while
 * collector failures are handled by the inner try.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

// ====================== Helpers for updateUserInfo ======================

internal suspend fun SelfieVerificationVM.collectUpdateUserInfo(
    flow: Flow<BaseResponse>,
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    flow
        .onStart {
            // When a callback is present, _loadingState is untouched; a null or true
            // isBackgroundRequest with no callback shows no loading.
            when {
                onLoading != null -> onLoading(true)
                isBackgroundRequest == false -> _loadingState.value = true
            }
        }
        .catch { e ->
            when {
                onLoading != null -> onLoading(false)
                isBackgroundRequest == false -> _loadingState.value = false
            }
            // Throwables that are not Exceptions skip the mapper; a null mapping turns an
            // HttpException into UNKNOWN_ERROR and anything else into its message.
            val errorMessage = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
            if (onError != null) onError(errorMessage) else _errorState.value = errorMessage
        }
        .onCompletion {
            when {
                onLoading != null -> onLoading(false)
                isBackgroundRequest == false -> _loadingState.value = false
            }
        }
        .collect {
            try {
                // Failed responses stop here, so the emitter is never started for them.
                if (it.isSuccess == false) {
                    val errorMsg = it.message ?: "UNKNOWN_ERROR"
                    logBackendError(errorMsg, it.ep)
                    onError?.invoke(errorMsg)
                    return@collect
                }
                // The launch returns at once, so exceptions raised inside the emitter's coroutine
                // are not caught by the surrounding try.
                viewModelScope.launch(Dispatchers.IO) {
                    UpdateUserInfoEmitter(this@collectUpdateUserInfo).run()
                }
            } catch (e: Exception) {
                // The mapped types always set _errorState even when onError exists, and any
                // HttpException, for example 401 or 500, gives UNKNOWN_ERROR.
                when (e) {
                    is java.util.concurrent.TimeoutException -> _errorState.value = "TIME_OUT"
                    is java.net.ProtocolException -> _errorState.value = "TRY_AGAIN"
                    is java.io.EOFException -> _errorState.value = "ERROR_EOFE"
                    is HttpException -> when (e.code()) {
                        502 -> _errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                        else -> _errorState.value = "UNKNOWN_ERROR"
                    }
                    else -> {
                        if (onError != null) onError(e.message) else _errorState.value = e.message
                    }
                }
            }
        }
}
