/*
 * Marks a ride-review request as loading when collection starts. It calls onLoading(true) if
 * supplied; otherwise it sets the shared loading state only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class SetRiderReviewOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<RideReviewResponse>) {
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false) baseModel._loadingState.value = true
        }
    }
}
