/*
 * Wraps a blacklist-request flow with start, error and completion hooks, then drains it into a
 * collector that passes results to the review view model. collectFlow builds the chain in a fixed
 * order. onStart runs before upstream work begins. catch intercepts exceptions from upstream or
 * from the start hook. onCompletion runs last. Every hook receives the same loading callback,
 * background flag and base view model, so loading and error reporting stay tied to one request.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SendBlacklistRequestCollection(
    private val flow: Flow<BlacklistResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVm: ReviewBottomSheetVM
) {

    /**
     * Suspends until the flow finishes. The given scope is only forwarded to the collector.
     */
    suspend fun collectFlow(scope: CoroutineScope) {
        val flowWithCallbacks = flow
            .onStart {
                SendBlacklistRequestOnStart(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    viewModel = baseModel
                ).invoke(this)
            }
            .catch { e ->
                SendBlacklistRequestCatch(
                    onLoading = onLoading,
                    viewModel = baseModel,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest
                ).invoke(this, e)
            }
            .onCompletion { e ->
                SendBlacklistRequestOnCompletion(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    viewModel = baseModel
                ).invoke(this, e)
            }

        flowWithCallbacks.collect(
            SendBlacklistRequestCollector(
                viewModel = baseModel,
                onError = onError,
                scope = scope,
                reviewVm = reviewVm
            )
        )
    }

}
