/*
 * Handles a blacklist flow failure by clearing loading first and then reporting one message,
 * through onError if given or else the model's error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun FlowCollector<BlacklistResponse>.sendBlacklistOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
    val constant = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
    // Throwables that are not Exceptions skip the mapping. With no mapped constant, an HTTP
    // failure becomes UNKNOWN_ERROR and anything else keeps its own message.
    val message = constant ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) onError(message) else model._errorState.value = message
}
