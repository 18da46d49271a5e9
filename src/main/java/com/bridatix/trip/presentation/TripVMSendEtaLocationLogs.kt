/*
 * Runs the ETA location-log send flow through start, error and completion hooks, and hands each
 * emitted CommonData to a SendEtaLocationLogsCollector bound to this TripVM.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> TripVM.collectSendEtaLocationLogs(
    flow: Flow<CommonData<T>>,
    scope: CoroutineScope,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?
) {
    // catch sits upstream of collect, so it handles failures from the flow and onStart but not
    // from the collector, and onCompletion, placed after it, still runs after a handled error.
    flow.onStart { sendEtaLocationLogsOnStart(onLoading, isBackgroundReq, model) }
        .catch { e -> sendEtaLocationLogsOnError(onLoading, model, onError, isBackgroundReq, e) }
        .onCompletion { sendEtaLocationLogsOnCompletion(onLoading, isBackgroundReq, model) }
        .collect(
            SendEtaLocationLogsCollector(scope, onErrorDataTyped, onError, model, this)
        )
}
