/*
 * Runs a start-ride response flow through loading, error and completion handlers, then hands each
 * emission to a StartRideCollector bound to RiderChecklistVM. It suspends until the flow ends,
 * since collect is terminal.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects the start-ride response into the checklist view model.
 */
private suspend fun CoroutineScope.collectStartRide(
    flow: Flow<CommonData<StartRideModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (StartRideModel?) -> Unit)?,
    vm: RiderChecklistVM
) {
    // onStart runs before upstream collection begins. catch sees only exceptions from upstream of
    // it, not from the collector. onCompletion runs on normal end, failure or cancellation.
    flow
        .onStart(StartRideOnStart(onLoading, isBackgroundReq, model))
        .catch(StartRideOnError(onLoading, model, onError, isBackgroundReq))
        .onCompletion(StartRideOnCompletion(onLoading, isBackgroundReq, model))
        .collect(StartRideCollector(this, onErrorDataTyped, onError, model, vm))
}
