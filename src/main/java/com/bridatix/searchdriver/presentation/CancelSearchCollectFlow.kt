/*
 * Runs a cancel-booking flow: onStart raises the loading indicator, catch maps an upstream failure
 * to an error string, onCompletion lowers the indicator, and each emitted response goes to a
 * CancelSearchResponseCollector bound to the SearchDriverVM. Loading goes to onLoading when
 * supplied; otherwise only a false isBackgroundRequest touches the shared loading state, so a null
 * flag shows nothing.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun cancelSearchCollectFlow(
    scope: CoroutineScope,
    flow: Flow<CancelBookingResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: SearchDriverVM
) {
    val collector = CancelSearchResponseCollector<CancelBookingResponse>(model,onError,scope,vm)
    flow.onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true }.catch { e ->
        if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
        // A mapped error constant wins; an unmapped HttpException becomes UNKNOWN_ERROR and
        // anything else falls back to its message.
        val error = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError(error) else model._errorState.value = error
    }.onCompletion { e ->
        cancelSearchLoadingEnd(collector, e, onLoading, isBackgroundRequest, model)
    }.collect(collector)
}
