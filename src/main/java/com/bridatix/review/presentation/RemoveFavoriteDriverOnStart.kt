/*
 * Switches loading on when the favorite-driver removal flow starts, through the caller's callback
 * or the shared loading state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveFavoriteDriverOnStart(
    val onLoading: ((Boolean) -> Unit)?,
    val isBackgroundRequest: Boolean?,
    val model: BaseViewModel
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<StatusResponse>
    ) {
        // Without a callback, only a request with isBackgroundRequest explicitly false sets the
        // shared state; null counts as background.
        if (onLoading != null) onLoading.invoke(true)
        else if (isBackgroundRequest == false) model._loadingState.value = true
    }

}
