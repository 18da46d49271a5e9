/*
 * Start hook for trip-review flows that calls onLoading(true) when a callback exists. Otherwise
 * the shared loading state becomes true only if isBackgroundRequest is false, so null is treated
 * like true.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class UpdateTripReviewOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<TripReviewResponse>) {
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false) baseModel._loadingState.value = true
        }
    }
}
