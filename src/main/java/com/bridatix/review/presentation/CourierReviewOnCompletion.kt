/*
 * Clears the loading indicator when the courier review flow finishes, ignoring the collector and
 * cause it receives.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CourierReviewOnCompletion(
    private val baseViewModel: BaseViewModel,
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val isBackgroundRequest: Boolean? = false
) {
    suspend operator fun invoke(
        collector: FlowCollector<CourierReviewResponse>, throwable: Throwable?
    ) {
        // onLoading takes priority. The shared state is cleared only when isBackgroundRequest is
        // exactly false, so both null and true skip it.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
    }
}
