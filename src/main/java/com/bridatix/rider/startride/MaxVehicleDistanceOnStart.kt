/*
 * Turns on loading when the max-vehicle-distance flow starts collecting, mirroring the completion
 * hook that turns it off.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector

class MaxVehicleDistanceOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>) {
        // A given onLoading callback takes over entirely. Otherwise the shared loading flag is set
        // only when the request is not a background one.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
