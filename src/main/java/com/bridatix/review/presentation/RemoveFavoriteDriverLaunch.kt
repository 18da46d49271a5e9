/*
 * Runs the remove-favorite-driver request flow with loading and error hooks around collection.
 * onStart fires before the upstream request, and catch handles exceptions thrown upstream.
 * onCompletion runs when the flow ends, and each emitted StatusResponse goes to
 * RemoveFavoriteDriverCollector, which writes the results into reviewVm.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RemoveFavoriteDriverLaunch(
    private val thisCollectBaseFlow: Flow<StatusResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVm: ReviewBottomSheetVM,
    ) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Operator order matters here: catch only sees upstream errors, so exceptions thrown while
        // collecting are handled inside the collector.
        thisCollectBaseFlow
            .onStart { RemoveFavoriteDriverOnStart(onLoading, isBackgroundRequest, viewModel).invoke(this) }
            .catch { RemoveFavoriteDriverOnError(onLoading, viewModel, onError, isBackgroundRequest).invoke(this, it) }
            .onCompletion {
                RemoveFavoriteDriverOnCompletion(onLoading, isBackgroundRequest, viewModel).invoke(this, it)
            }
            .collect(
                RemoveFavoriteDriverCollector(viewModel, onError, scope, reviewVm))
        }
}
