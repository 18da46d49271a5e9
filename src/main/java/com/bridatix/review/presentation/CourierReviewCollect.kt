/*
 * Runs one collection of a courier review flow with loading, error and completion handling around
 * it. onStart fires before the upstream is collected, catch receives only exceptions thrown
 * upstream of it, and onCompletion runs last whether the flow ended normally or failed. Each
 * emitted value goes to a CourierReviewCollector, and the same onLoading, onError and
 * isBackgroundRequest values reach every handler.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CourierReviewCollect(
    private val thisCollectBaseFlow: Flow<CourierReviewResponse>,
    private val onError: ((String?) -> Unit)? = null,
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val vm: ReviewBottomSheetVM,
    private val baseViewModel: BaseViewModel,
    private val isBackgroundRequest: Boolean? = false
) {
    /**
     * Suspends until the flow finishes; fresh handler objects are built on every call, and
     * coroutineScope is only handed on to the collector.
     */
    suspend fun collectBaseFlow(coroutineScope: CoroutineScope) {
        return thisCollectBaseFlow.onStart {
            CourierReviewOnStart(
                baseViewModel = baseViewModel,
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest
            ).invoke(this)
        }.catch { throwable ->
            CourierReviewOnError(
                baseViewModel = baseViewModel,
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                onError = onError
            ).invoke(this, throwable)
        }.onCompletion { cause ->
            CourierReviewOnCompletion(
                baseViewModel = baseViewModel,
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest
            ).invoke(this, cause)
        }.collect(
            CourierReviewCollector(
                baseViewModel = baseViewModel,
                onError = onError,
                scope = coroutineScope,
                vm = vm
            )
        )
    }
}
