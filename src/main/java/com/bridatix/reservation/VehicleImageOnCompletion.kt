/*
 * Ends the vehicle-image loading indicator: onLoading gets false when supplied, otherwise the
 * shared loading state is cleared, but only for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CommonData<VehicleImageModel?>>.vehicleImageOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }
    }
}
