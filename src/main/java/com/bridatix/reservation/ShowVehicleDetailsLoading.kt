/*
 * Turns loading on for a vehicle-details flow; a given callback replaces the shared state, and
 * background requests without a callback show no shared loading at all.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonData<out VehicleDetailModel>>.showVehicleDetailsLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    when {
        onLoading != null -> onLoading(true)
        !isBackgroundReq -> {
            model._loadingState.value = true
        }
    }
}
