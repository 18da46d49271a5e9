package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Binds one driver-markers flow to its start, error, completion and collect handlers.
 * isBackgroundReq is passed to each lifecycle handler.
 */
internal class DriverMarkersCollectFlow(
    private val flow: Flow<Any>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: ((Any?, String?) -> Unit)?,
    private val vm: MainVM,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // onStart runs before upstream emits. catch only sees upstream failures, not ones thrown
        // by the collector. onCompletion runs after success, failure or cancellation.
        flow.onStart(driverMarkersOnStart(onLoading, isBackgroundReq, baseModel))
            .catch(driverMarkersOnError(onLoading, baseModel, onError, isBackgroundReq))
            .onCompletion(driverMarkersOnCompletion(onLoading, isBackgroundReq, baseModel))
            .collect(
                driverMarkersCollector(
                    scope = scope,
                    errorDataWithETyped = onErrorDataTyped,
                    onError = onError,
                    model = baseModel,
                    vm = vm
                )
            )
    }
}
