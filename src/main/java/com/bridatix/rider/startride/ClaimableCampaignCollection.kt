/*
 * Collects a claimable-campaigns flow, stores each emitted response's data in the ride view
 * model's campaign state, and shows loading at start and hides it at the end. Loading and error
 * values go to the given callbacks when they are non-null, and otherwise to the base model's
 * state. The model's loading state changes only when isBackgroundReq is exactly false.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun claimableCampaignCollection(
    flow: Flow<ClaimableCampaignsResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: RideStartedVM
) = flow.onStart {
    // Emit loading state to the view model
    onLoading?.invoke(true) ?: run {
        // invoke returns Unit, which is never null, so this block runs only when onLoading is
        // null; a null isBackgroundReq leaves loading untouched.
        if (isBackgroundReq == false) model._loadingState.value = true
    }
}.catch { throwable ->
    onLoading?.invoke(false) ?: run {
        if (isBackgroundReq == false) model._loadingState.value = false
    } // Emit error state to the view model
    // Exceptions go first through the model's mapping; if that yields null, an HttpException
    // becomes "UNKNOWN_ERROR" and anything else keeps its own message, possibly null.
    val errorMessage = (throwable as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (throwable is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            throwable.message
        }
    onError?.invoke(errorMessage) ?: run { model._errorState.value = errorMessage }
}.onCompletion {
    onLoading?.invoke(false) ?: run {
        // Runs after normal completion and also after the catch handler, so loading is cleared on
        // either path.
        if (isBackgroundReq == false) model._loadingState.value = false
    }
}.collect { result ->
    try {
        if (result is BaseResponse) {
            // A null isSuccess is not treated as failure, and a failed response still stores its
            // data below.
            if (result.isSuccess == false) {
                val errorMessage = result.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorMessage, result.ep)
                onError?.invoke(errorMessage) ?: run { model._errorState.value = errorMessage }
            }
        }
        vm._claimableCampaignFlow.value = result.data
    } catch (e: Exception) {
        // Exceptions thrown inside this collect body land here, because catch above only sees
        // upstream errors.
        when (e) {
            is TimeoutException -> model._errorState.value = "TIME_OUT"
            is ProtocolException -> model._errorState.value = "TRY_AGAIN"
            is EOFException -> model._errorState.value = "ERROR_EOFE"
            is HttpException -> {
                // Check if it's a 502 Bad Gateway error
                if (e.code() == 502) {
                    model._errorState.value = "UNKNOWN_ERROR"
                }
                // Check if it's a 5xx Server Error
                else if (e.code() in 500..599) {
                    model._errorState.value = "UNKNOWN_ERROR"
                }
                // Check if it's a 4xx Client Error
                else if (e.code() in 400..499) {
                    model._errorState.value = "UNKNOWN_ERROR"
                } else {
                    // For other HTTP errors
                    model._errorState.value = "UNKNOWN_ERROR"
                }
            }

            else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
