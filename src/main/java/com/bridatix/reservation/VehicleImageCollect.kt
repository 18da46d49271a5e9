/*
 * Collects a flow of vehicle-image responses with loading, error and completion hooks, and hands
 * each item to VehicleImageCollector, which pushes successful images into the reservation view
 * model's state flow.
 */
package com.bridatix.reservation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectVehicleImage(
    collectFlow: Flow<CommonData<VehicleImageModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (VehicleImageModel?) -> Unit)?,
    vm: ReservationStartVM,
) {
    // Because catch sits before onCompletion, upstream errors go to the error hook and reach
    // onCompletion with a null cause unless that hook rethrows; catch does not see exceptions
    // thrown by the collector.
    collectFlow
        .onStart { vehicleImageOnStart(onLoading, isBackgroundReq, baseViewModel) }
        .catch { e -> vehicleImageOnError(e, onLoading, baseViewModel, onError, isBackgroundReq) }
        .onCompletion { e -> vehicleImageOnCompletion(e, onLoading, isBackgroundReq, baseViewModel) }
        .collect(VehicleImageCollector(this, onErrorDataTyped, onError, baseViewModel, vm))
}
