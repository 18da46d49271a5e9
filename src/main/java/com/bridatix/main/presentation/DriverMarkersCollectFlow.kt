/*
 * Wraps a flow of CommonData results so that loading helpers run around one collection and each
 * item goes to DriverMarkersCollector. showDriverMarkersLoading runs before upstream starts,
 * handleDriverMarkersError handles upstream failures, and hideDriverMarkersLoading runs once the
 * flow ends either way.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DriverMarkersCollectFlow<T>(
    private val flow: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val vm: MainVM,
) {
    /**
     * catch only sees exceptions from the source flow and onStart, not from the collector. Because
     * onCompletion comes after catch, the hide step runs after a normal finish, after a handled
     * error, or when the collector throws.
     */
    suspend fun invoke(scope: CoroutineScope) {
        flow.onStart { showDriverMarkersLoading(onLoading, isBackgroundReq, baseModel) }
            .catch { e -> handleDriverMarkersError(onLoading, isBackgroundReq, baseModel, onError, e) }
            .onCompletion { hideDriverMarkersLoading(onLoading, isBackgroundReq, baseModel) }
            .collect(
                DriverMarkersCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    model = baseModel,
                    vm = vm
                )
            )
    }
}
