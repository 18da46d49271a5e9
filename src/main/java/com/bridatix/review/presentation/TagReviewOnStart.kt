/*
 * Turns the loading indicator on as the trip review flow starts, through onLoading if given,
 * otherwise through the shared loading state unless the request runs in the background.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class TagReviewOnStart(
    private val baseViewModel: BaseViewModel,
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val isBackgroundRequest: Boolean? = false
) {
    suspend operator fun invoke(collector: FlowCollector<TripReviewResponse>) {
        // Only an isBackgroundRequest of exactly false sets the shared state, so null skips it
        // just like true.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                baseViewModel._loadingState.value = true
            }
        }
    }

}
