/*
 * Starts loading when the trip flow starts, taking the collector as an onStart action does. If
 * onLoading is given it is called with true; otherwise the shared loading state is set, unless the
 * request is background.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class TripEndReviewVMGetLastCompletedTripLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>) {
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
