/*
 * Runs the remove-favorite-driver flow and turns each status response into TripEndReviewVM state.
 * Start and error handling are delegated to RemoveFavoriteDriverOnStart and
 * RemoveFavoriteDriverOnError, and completion clears loading inline. Each item goes to
 * TripEndReviewVMRemoveFavoriteDriverCollector, which writes the result flags and reports failures
 * through onError or the base model's error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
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

suspend fun CoroutineScope.collectRemoveFavoriteDriverFlow(
    flow: Flow<StatusResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: TripEndReviewVM,
) {
    val pipeline = flow
        .onStart { RemoveFavoriteDriverOnStart(onLoading, isBackgroundRequest, model)(this) }
        .catch { RemoveFavoriteDriverOnError(onLoading, model, onError, isBackgroundRequest)(this, it) }
        .onCompletion {
            // Runs after success, failure or cancellation. The onLoading callback takes
            // precedence. Without it, the shared flag is cleared only when isBackgroundRequest is
            // exactly false, so null leaves it unchanged.
            if (onLoading != null) onLoading(false)
            else if (isBackgroundRequest == false) model._loadingState.value = false
        }

    pipeline.collect(
        TripEndReviewVMRemoveFavoriteDriverCollector(
            scope = this,
            model = model,
            onError = onError,
            vm = vm
        )
    )
}

class TripEndReviewVMRemoveFavoriteDriverCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: TripEndReviewVM,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse) {
                // A failed response is logged and reported, but processing continues, so the
                // result fields below are still written.
                if (value.isSuccess == false) {
                    val id = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(id, value.ep)
                    if (onError != null) onError(id) else model._errorState.value = id
                }
            }

            // A value of another type throws ClassCastException here, which falls to the last
            // branch of the catch and reports its message.
            value as StatusResponse

            // Removal counts as done if either the response or its payload reports success
            val removed = value.isSuccess == true || value.data?.status == true
            vm._favoriteDriverResponse.value = StatusModel(removed)
            // Both favorite flags are cleared only on success; otherwise they keep their previous
            // values.
            if (removed) {
                vm._favoriteDriverState.value = false
                vm._alreadyFavoriteDriverState.value = false
            }
        } catch (e: Exception) {
            // Timeout, protocol, EOF and HTTP exceptions always set the model's error state, even
            // when onError is given; only other exceptions prefer the callback. Every HTTP code,
            // for example 404 through the 400..499 arm, gives UNKNOWN_ERROR.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                    else -> model._errorState.value = "UNKNOWN_ERROR"
                }
                else -> if (onError != null) onError(e.message) else model._errorState.value = e.message
            }
        }
    }
}
