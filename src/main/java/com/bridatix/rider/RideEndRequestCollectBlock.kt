package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Builds the coroutine block that collects the ride end flow with loading and error handling.
 */
internal fun RiderMainVM.rideEndRequestCollectBlock(
    flow: Flow<CommonData<EndRideModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
): suspend CoroutineScope.() -> Unit = {
    flow.onStart(model.rideEndRequestOnStart(onLoading, isBackgroundReq))
        .catch(model.rideEndRequestOnError(onLoading, onError, isBackgroundReq))
        .onCompletion(model.rideEndRequestOnCompletion(onLoading, isBackgroundReq))
        .collect(model.rideEndRequestCollector(this@rideEndRequestCollectBlock, onError))
}
