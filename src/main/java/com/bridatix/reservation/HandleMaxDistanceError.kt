package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<*>.handleMaxDistanceError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    // Loading clears before the error is reported; onCompletion clears it again afterwards.
    when {
        onLoading != null -> onLoading(false)
        !isBackgroundReq ->
            model._loadingState.value = false
    }

    // Prefer a mapped error constant; otherwise fall back to a generic code for HTTP errors or the raw message
    val msg =
        (e as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
            ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)

    // A supplied onError replaces _errorState; msg may be null, and non-Exception throwables are
    // never mapped.
    when {
        onError != null -> onError(msg)
        else ->
            model._errorState.value = msg
    }
}
