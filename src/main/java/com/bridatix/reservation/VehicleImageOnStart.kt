/*
 * Starts the vehicle-image loading indicator: onLoading receives true when supplied; otherwise the
 * shared loading state is set, but only for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CommonData<VehicleImageModel?>>.vehicleImageOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel
) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            baseViewModel._loadingState.value = true
        }
    }
}
