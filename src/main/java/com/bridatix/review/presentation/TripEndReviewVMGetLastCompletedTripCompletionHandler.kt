/*
 * Ends loading when the trip flow finishes, taking the collector and cause as an onCompletion
 * action does. Both arguments are ignored, so normal completion, failure and cancellation all
 * reset loading the same way.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class TripEndReviewVMGetLastCompletedTripCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>, @Suppress("UNUSED_PARAMETER") t: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
