/*
 * Turns off loading when a trip-info flow completes, whatever the cause. It mirrors
 * TripInfoOnStart.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse

import kotlinx.coroutines.flow.FlowCollector

class TripInfoOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) : suspend (FlowCollector<TripInfoResponse>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<TripInfoResponse>, e: Throwable?) {
        // The callback wins. _loadingState changes only when isBackgroundRequest is exactly false,
        // so null or true leaves it as it is.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }

}
