/*
 * Signals that a courier review request has started: a supplied onLoading callback is told true,
 * and only without one is the model's shared loading state raised, and then only when
 * isBackgroundRequest is exactly false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper class to handle FlowCollector for courier review
 */
private class CourierReviewCollector(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend fun collect(collector: FlowCollector<CourierReviewResponse>) {
        // The callback takes priority, so a null isBackgroundRequest leaves _loadingState
        // untouched, just as true does.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
