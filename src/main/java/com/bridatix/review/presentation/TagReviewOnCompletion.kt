/*
 * Turns the loading indicator off when the trip review flow completes, either through onLoading or
 * through the shared state for foreground requests.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class TagReviewOnCompletion(
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val isBackgroundRequest: Boolean? = false,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<TripReviewResponse>, throwable: Throwable?
    ) {
        // An isBackgroundRequest of null or true leaves the shared loading state untouched.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                baseViewModel._loadingState.value = false
            }
        }
    }

}
