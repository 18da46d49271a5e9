/*
 * Collects the add-favourite-driver request flow. The start hook shows loading before the request
 * runs, upstream failures go to the error hook, and the completion hook hides loading. Each
 * StatusResponse is handed to AddFavoriteDriverEmitter, which writes the outcome into the review
 * sheet's favourite state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class AddFavoriteDriverCollector(
    private val flow: Flow<StatusResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVM: ReviewBottomSheetVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.onStart {
            addFavoriteDriverOnStart(onLoading, isBackgroundRequest, baseViewModel)
        }.catch {
            // catch only sees exceptions from upstream of it; failures inside the emitter are
            // handled by the emitter's own try block.
            addFavoriteDriverOnError(it, onLoading, baseViewModel, onError, isBackgroundRequest)
        }.onCompletion {
            // The completion cause is ignored here, so loading is cleared the same way on success,
            // failure and cancellation.
            addFavoriteDriverOnCompletion(onLoading, isBackgroundRequest, baseViewModel)
        }.collect(
            AddFavoriteDriverEmitter(
                baseViewModel = baseViewModel,
                onError = onError,
                reviewVM = reviewVM,
                scope = scope
            )
        )
    }
}
