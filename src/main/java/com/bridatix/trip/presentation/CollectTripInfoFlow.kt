/*
 * Attaches the trip-info lifecycle handlers to the flow and collects it, so this suspends until
 * the flow finishes. TripInfoOnStart runs before the first value and TripInfoOnError handles
 * upstream exceptions. TripInfoOnCompletion runs at the end, and TripInfoCollector receives each
 * response.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.response.TripInfoResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectTripInfoFlow(
    flow: Flow<TripInfoResponse>,
    onLoading: ((loading: Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((error: String?) -> Unit)?,
    vm: TripVM
) {
    // Because catch comes before onCompletion, an upstream failure it handles reaches onCompletion
    // as a null cause. Exceptions thrown inside the collector bypass catch and reach onCompletion
    // unhandled.
    flow
        .onStart { TripInfoOnStart(onLoading, isBackgroundRequest, model)(this) }
        .catch { e -> TripInfoOnError(onLoading, model, onError, isBackgroundRequest)(this, e) }
        .onCompletion { e -> TripInfoOnCompletion(onLoading, isBackgroundRequest, model)(this, e) }
        .collect(TripInfoCollector<TripInfoResponse>(model, onError, this, vm))
}
