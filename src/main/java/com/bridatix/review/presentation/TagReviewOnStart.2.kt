/*
 * Starts the loading indicator for a review tag request as a flow onStart action, through
 * onLoading if supplied, and otherwise through viewModel._loadingState only when
 * isBackgroundRequest is exactly false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class TagReviewOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<TripReviewResponse>) {
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = true
            }
        }
    }
}
