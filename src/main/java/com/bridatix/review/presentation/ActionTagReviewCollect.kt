/*
 * Runs a trip-review request flow and ties its lifecycle to loading and error state. Loading turns
 * on at start and off on error and again at completion. Errors become a message, and each emitted
 * value goes to ActionTagReviewCollector. Loading goes to onLoading when given; otherwise it goes
 * to the view model only when isBackgroundRequest is false, so null or true shows no loader.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

@OptIn(InternalCoroutinesApi::class, FlowPreview::class)
internal suspend fun CoroutineScope.actionTagReviewCollect(
    flow: Flow<TripReviewResponse?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: TripEndReviewVM
) {
    // onCompletion also runs after catch, so a failed request sets the same false loading value
    // twice.
    flow.onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true }.catch { e ->
        if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
        // Only an Exception reaches the mapper. If it returns null, an HttpException becomes
        // "UNKNOWN_ERROR" and anything else keeps its own message.
        val error = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError(error) else model._errorState.value = error
    }.onCompletion { cause ->
        actionTagReviewOnCompletion(cause, onLoading, isBackgroundRequest, model)
    }.collect(ActionTagReviewCollector(model, onError, this, vm))
}
