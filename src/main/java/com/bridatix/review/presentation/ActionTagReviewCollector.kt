/*
 * Wraps a flow of review action-tag results so that the start, error and completion hooks run
 * around it. Each emitted value then goes to an ActionTagReviewEmitter built from the same view
 * models, error callback and caller scope. All three hooks receive the same loading callback and
 * background flag.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class ActionTagReviewCollector<T>(
    private val flow: Flow<T>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVM: ReviewBottomSheetVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart {
            actionTagReviewOnStart(onLoading, isBackgroundRequest, baseViewModel)
        }.catch {
            actionTagReviewOnError(it, onLoading, baseViewModel, onError, isBackgroundRequest)
        }.onCompletion {
            // Because catch sits upstream of onCompletion, an upstream failure it handles reaches
            // this hook with a null cause. Only emitter failures or cancellation arrive here as
            // non-null.
            actionTagReviewOnCompletion(it, onLoading, isBackgroundRequest, baseViewModel)
        }.collect(
            ActionTagReviewEmitter(
                baseViewModel = baseViewModel,
                onError = onError,
                reviewVM = reviewVM,
                scope = scope
            )
        )
    }
}
