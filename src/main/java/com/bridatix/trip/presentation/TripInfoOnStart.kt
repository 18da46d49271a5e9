/*
 * Turns on loading for a trip-info flow. It is the counterpart of TripInfoOnCompletion.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse

import kotlinx.coroutines.flow.FlowCollector

class TripInfoOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) : suspend (FlowCollector<TripInfoResponse>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<TripInfoResponse>) {
        // Example: with onLoading null and isBackgroundRequest null, no loading is shown. Only an
        // explicit false sets the shared _loadingState.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }

}
