/*
 * Switches the loading indicator off for the max-vehicle-distance flow, either through the
 * onLoading callback or, for foreground requests without a callback, through the model's
 * _loadingState.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector

internal class MaxVehicleDistanceOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<GetMaxVehicleDistanceModel?>>,
        cause: Throwable?
    ) {
        // cause is ignored, so loading ends the same way whether completion is normal or
        // exceptional.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundReq.not())
                this@MaxVehicleDistanceOnCompletion.model._loadingState.value = false
        }
    }
}
