/*
 * Handles an upstream failure by turning loading off and then picking a message. It uses the
 * model's mapped error constant first, then "UNKNOWN_ERROR" for HTTP errors, then the exception's
 * own message.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.shareWithAllEligibleOnCatch(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: com.bridatix.base.base.viewmodel.BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false
    val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) ?: (if (e is retrofit2.HttpException) "UNKNOWN_ERROR" else e.message) } ?: e.message
    if (onError != null) onError(msg) else model._errorState.value = msg
}
