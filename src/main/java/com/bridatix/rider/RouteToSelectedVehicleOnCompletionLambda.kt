/*
 * Completion handler for the route-to-selected-vehicle flow that turns the loading indicator off.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import kotlinx.coroutines.flow.FlowCollector

class RouteToSelectedVehicleOnCompletionLambda(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<GetRouteSelectedVehicleModel>>, e: Throwable) {
        // The run block executes only when onLoading is null, since invoke returns Unit;
        // background requests without a callback leave _loadingState untouched.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) model._loadingState.value = false
        }
    }
}
