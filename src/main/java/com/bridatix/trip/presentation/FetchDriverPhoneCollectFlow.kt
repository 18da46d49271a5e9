/*
 * Runs the driver phone request. The given flow is wrapped with start, catch and completion steps,
 * and a collector then stores the returned number on the trip VM. All three steps receive the same
 * onLoading, isBackgroundReq and model, so the same path switches loading on and off.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Flow zincirini [run] içinde kurar ve [FetchDriverPhoneCollector] ile toplar.
 */
internal class FetchDriverPhoneCollectFlow(
    private val thisCollectFlow: Flow<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel?) -> Unit)?,
    private val vm: TripVM,
) {
    suspend fun run(scope: CoroutineScope) {
        val onStart = FetchDriverPhoneOnStart(onLoading, isBackgroundReq, model)
        val onCatch = FetchDriverPhoneCatch(onLoading, model, onError, isBackgroundReq)
        val onCompletion = FetchDriverPhoneOnCompletion(onLoading, isBackgroundReq, model)
        // The order matters. catch only sees exceptions from operators above it, including
        // onStart. onCompletion sits after catch, so it still runs and clears loading once catch
        // has handled an error.
        val thisFlow = thisCollectFlow
            .onStart(onStart::invoke)
            .catch(onCatch::invoke)
            .onCompletion(onCompletion::invoke)
        val collector = FetchDriverPhoneCollector<com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel>(
            scope = scope,
            onErrorDataTyped = onErrorDataTyped,
            onError = onError,
            model = model,
            vm = vm,
        )
        // Suspends until the flow finishes. Exceptions thrown inside the collector are downstream
        // of catch, so the collector handles them itself.
        thisFlow.collect(collector)
    }
}
