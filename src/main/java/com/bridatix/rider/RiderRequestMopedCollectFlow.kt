/*
 * Runs the rider's moped-request flow through loading, error and completion hooks, then collects
 * its results into RiderMainVM. onStart comes from model.riderRequestMopedOnStart and runs before
 * the source is collected. catch handles upstream failures through model.riderRequestMopedOnError,
 * and RiderRequestMopedOnCompletion clears loading afterwards.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class RiderRequestMopedCollectFlow(
    private val sourceFlow: Flow<CommonData<Boolean>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Boolean?) -> Unit)?,
    private val vm: RiderMainVM
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // catch sits upstream of collect, so it does not handle exceptions thrown inside
        // RiderRequestMopedCollector; the collector catches its own. onCompletion still runs after
        // success, a caught upstream failure or a collector failure.
        sourceFlow
            .onStart(model.riderRequestMopedOnStart(onLoading, isBackgroundReq))
            .catch(model.riderRequestMopedOnError(onLoading, onError, isBackgroundReq))
            .onCompletion(
                RiderRequestMopedOnCompletion(
                    onLoading,
                    isBackgroundReq,
                    model
                )::invoke
            )
            .collect(
                RiderRequestMopedCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    model = model,
                    vm = vm
                )
            )
    }
}
