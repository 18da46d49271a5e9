/*
 * Runs a flow through start, error and completion handlers and a per-item collector, all built by
 * the maxVehicleDistance helper functions, and collects it in the calling scope, so the caller
 * suspends until the flow ends.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Operator order matters: catch only handles upstream exceptions, so onCompletion after it sees a
 * handled failure as normal completion, and exceptions thrown inside the collector bypass catch.
 */
internal suspend fun <T> CoroutineScope.collectMaxVehicleDistance(
    source: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: ReservationVM
) = source
    .onStart(maxVehicleDistanceOnStart(onLoading, isBackgroundReq, model))
    .catch(maxVehicleDistanceOnError(onLoading, model, onError, isBackgroundReq))
    .onCompletion(maxVehicleDistanceOnCompletion(onLoading, isBackgroundReq, model))
    .collect(maxVehicleDistanceCollector(this, onErrorDataTyped, onError, model, vm))
