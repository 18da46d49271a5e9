/*
 * Turns loading off for a vehicle-details flow, preferring the caller's callback; the shared
 * loading state is cleared only when no callback is given and the request is not a background one.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonData<out VehicleDetailModel>>.hideVehicleDetailsLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    when {
        onLoading != null -> onLoading(false)
        !isBackgroundReq ->
            model._loadingState.value = false
    }
}
