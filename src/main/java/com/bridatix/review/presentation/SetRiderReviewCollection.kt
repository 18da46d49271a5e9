/*
 * Runs a ride-review request flow through loading, error and completion hooks and collects its
 * results into ReviewBottomSheetVM. Each hook is built fresh per event from the same onLoading,
 * isBackgroundRequest and baseModel, so they agree on whether to drive a callback or the shared
 * loading state. Because catch sits before onCompletion, an error it handles leaves onCompletion
 * with a null cause. On that path loading is switched off twice: once by SetRiderReviewOnError and
 * again by SetRiderReviewOnCompletion.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SetRiderReviewCollection(
    private val flow: Flow<RideReviewResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVm: ReviewBottomSheetVM
) {

    suspend fun collectFlow(scope: CoroutineScope) {
        val flowWithCallbacks = flow
            .onStart {
                SetRiderReviewOnStart(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    baseModel = baseModel
                ).invoke(this)
            }
            .catch { e ->
                SetRiderReviewOnError(
                    onLoading = onLoading,
                    baseModel = baseModel,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest
                ).invoke(this, e)
            }
            .onCompletion { e ->
                SetRiderReviewOnCompletion(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    baseModel = baseModel
                ).invoke(this, e)
            }

        // The catch above only covers upstream exceptions. Failures while handling an emission are
        // dealt with inside SetRiderReviewCollector itself.
        flowWithCallbacks.collect(
            SetRiderReviewCollector(
                baseModel = baseModel,
                onError = onError,
                scope = scope,
                reviewVm = reviewVm
            )
        )
    }

}
