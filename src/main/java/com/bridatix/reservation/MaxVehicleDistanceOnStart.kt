/*
 * Switches the loading indicator on for the max-vehicle-distance flow, either through onLoading
 * or, when there is no callback and the request is not a background one, through _loadingState.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector

internal class MaxVehicleDistanceOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<GetMaxVehicleDistanceModel?>>
    ) {

        // Because invoke returns Unit, run executes only when onLoading is null, and then only for
        // a foreground request.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundReq.not())
                this@MaxVehicleDistanceOnStart.model._loadingState.value = true
        }
    }
}
