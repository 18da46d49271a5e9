package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs a trip-info flow with loading and error hooks and suspends until it ends. Each item goes to
 * a TripInfoCollector bound to this scope.
 */
internal suspend fun <T> CoroutineScope.collectTripInfoFlow(
    flow: Flow<CommonData<T>>,
    onLoading: ((loading: Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((error: String?) -> Unit)?,
    vm: TripVM
) {
    // catch only sees failures from onStart and upstream, not from the collector. onCompletion
    // runs on success, failure or cancellation, so loading is always cleared.
    flow
        .onStart {
            tripInfoOnStart(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                model = model
            )
        }
        .catch { e ->
            tripInfoOnCatch(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                model = model,
                e = e,
                onError = onError
            )
        }
        .onCompletion {
            tripInfoOnCompletion(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                model = model
            )
        }
        .collect(
            TripInfoCollector(
                model = model,
                onError = onError,
                scope = this,
                vm = vm
            )
        )
}
