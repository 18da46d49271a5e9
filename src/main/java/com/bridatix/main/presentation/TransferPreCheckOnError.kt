/*
 * Reacts to a failure of the pre-check flow by switching loading off as the completion hook does.
 * It then reports one error message to onError or, without it, to the view model's error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
    // The view model's mapping is tried first for any Exception. If that gives null, an
    // HttpException becomes UNKNOWN_ERROR and anything else keeps its raw message, possibly null.
    val mappedError = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: ((e as? HttpException)?.let { "UNKNOWN_ERROR" } ?: e.message)
    onError?.invoke(mappedError) ?: run {
        model._errorState.value = mappedError
    }
}
