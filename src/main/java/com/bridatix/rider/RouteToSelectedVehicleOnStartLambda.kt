/*
 * Start handler for the route-to-selected-vehicle flow that turns loading on, through onLoading
 * when given, otherwise through model._loadingState.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import kotlinx.coroutines.flow.FlowCollector

class RouteToSelectedVehicleOnStartLambda(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<GetRouteSelectedVehicleModel>>) {
        onLoading?.invoke(true) ?: run {
            // Background requests without a callback show nothing, matching the completion and
            // error handlers, which skip clearing it.
            if (!isBackgroundReq) model._loadingState.value = true
        }
    }
}
