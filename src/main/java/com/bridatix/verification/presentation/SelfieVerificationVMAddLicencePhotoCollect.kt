/*
 * Collects the addLicencePhoto response flow, drives loading state, routes errors and publishes
 * each response to _addPhotoLicenceResponse. Loading goes to onLoading when it is given, and
 * otherwise to _loadingState only when isBackgroundRequest is false. Upstream failures reach
 * catch, while failures inside the collector reach its own try, because catch does not see
 * downstream exceptions.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.AddLicencePhotoResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

// ====================== Helpers for addLicencePhoto ======================

internal suspend fun SelfieVerificationVM.collectAddLicencePhoto(
    flow: Flow<BaseResponse>,
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    flow
        .onStart {
            // The callback takes priority over shared state, so _loadingState is left alone when
            // onLoading is given; with no callback and isBackgroundRequest null or true, no
            // loading is shown.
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
            // Throwables that are not Exceptions skip the mapper; when the mapper returns null, an
            // HttpException becomes UNKNOWN_ERROR and anything else uses its possibly-null
            // message.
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
                // A failed response is logged and reported, but it is not dropped and still
                // reaches the emit below.
                if (it.isSuccess == false) {
                    val errorMsg = it.message ?: "UNKNOWN_ERROR"
                    logBackendError(errorMsg, it.ep)
                    onError?.invoke(errorMsg)
                }
                // A response that is not an AddLicencePhotoResponse throws ClassCastException here
                // and lands in the else branch.
                emitSharedFlow(_addPhotoLicenceResponse, it as AddLicencePhotoResponse)
            } catch (e: Exception) {
                // The mapped types always write _errorState, even when onError exists, and every
                // HttpException code, for example 404 or 503, yields UNKNOWN_ERROR.
                when (e) {
                    is TimeoutException -> _errorState.value = "TIME_OUT"
                    is ProtocolException -> _errorState.value = "TRY_AGAIN"
                    is EOFException -> _errorState.value = "ERROR_EOFE"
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
