/*
 * Runs the max-distance request flow: loading shows on start and hides on completion, source
 * failures become error reports, and each item goes to a MaxVehicleDistanceCollector.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun collectMaxVehicleDistance(
    scope: CoroutineScope,
    flow: Flow<CommonData<Any>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: ReservationStartVM,
) {
    // The catch covers only the source and onStart, not the collector; onCompletion runs after it,
    // so loading hides after an error is reported.
    flow
        .onStart { showMaxDistanceLoading(onLoading, isBackgroundReq, model) }
        .catch { handleMaxDistanceError(it, onLoading, model, onError, isBackgroundReq) }
        .onCompletion { hideMaxDistanceLoading(onLoading, isBackgroundReq, model) }
        .collect(MaxVehicleDistanceCollector(scope, onErrorDataTyped, onError, model, vm))
}
