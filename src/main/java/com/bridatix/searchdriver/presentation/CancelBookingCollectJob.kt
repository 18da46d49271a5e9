/*
 * Runs one cancel-booking request flow and publishes its result into SearchDriverVM through
 * CancelBookingCollector. Around it sit a start hook, CancelBookingErrorHandler and
 * CancelBookingCompletionHandler. Loading goes through onLoading when given; otherwise the model's
 * loading state changes only for an explicit foreground request, and a null isBackgroundRequest
 * leaves it untouched.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CancelBookingCollectJob(
    private val flow: Flow<CancelBookingResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: SearchDriverVM
) {
    suspend fun run(scope: CoroutineScope) {
        val errorHandler = CancelBookingErrorHandler(onLoading, model, onError, isBackgroundRequest)
        val completionHandler = CancelBookingCompletionHandler(onLoading, isBackgroundRequest, model)
        val collector = CancelBookingCollector<CancelBookingResponse>(model, onError, scope, vm)
        // catch sits above collect, so it handles only upstream failures, and emit handles its
        // own. onCompletion sits after catch, so it still runs after catch absorbs an error,
        // clearing loading again.
        val collectJob = flow
            .onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true }
            .catch { e -> errorHandler.invoke(this, e) }
            .onCompletion { e -> completionHandler.invoke(this, e) }

        collectJob.collect(collector)
    }
}
