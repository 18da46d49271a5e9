/*
 * Turns off loading when the max-vehicle-distance flow completes. It does the same whether the
 * flow ended normally or with an error.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector

class MaxVehicleDistanceOnComplete(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>, e: Throwable?) {
        // With no onLoading callback, the shared loading flag is cleared only for a foreground
        // request. Background requests leave it untouched.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
