package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * T is Any? here, so only the cast in the collector checks for StartRideModel.
 */
private suspend fun CoroutineScope.collectStartRide(
    flow: Flow<CommonData<Any?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: RiderChecklistVM
) {
    flow
        .onStart(startRideOnStart(onLoading, isBackgroundReq, model))
        .catch(startRideCatch(onLoading, model, onError, isBackgroundReq))
        .onCompletion(startRideOnCompletion(onLoading, isBackgroundReq, model))
        .collect(StartRideCollector(this, onErrorDataTyped, onError, model, vm))
}
