/*
 * Switches loading off when the ride-review flow ends. If onLoading exists it gets false;
 * otherwise the shared loading state is cleared only when isBackgroundRequest is exactly false, so
 * null or true leave it as is.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class SetRiderReviewOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<RideReviewResponse>, e: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) baseModel._loadingState.value = false
        }
    }
}
