/*
 * Runs the package-details request flow through start, error and completion hooks, then hands each
 * emitted result to GetPackageDetailsCollector. GetPackageDetailsOnStart switches loading on
 * before the upstream runs. GetPackageDetailsOnCatch and GetPackageDetailsOnCompletion both switch
 * it off, so after an upstream failure the off step happens twice. The collector stores the model
 * in TripVM or reports errors through onError or the view model's error state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class GetPackageDetailsCollectBlock(
    private val flow: Flow<CommonData<out GetPackageModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (GetPackageModel?) -> Unit)?,
    private val vm: TripVM
) {
    /**
     * scope is passed unchanged to the collector, and this call suspends until the flow finishes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Order matters here. catch only sees exceptions from the flow or onStart, not from the
        // collector below it. Because onCompletion sits after catch, it gets a null cause once
        // catch has handled an error.
        flow
            .onStart {
                GetPackageDetailsOnStart(onLoading, isBackgroundReq, model).invoke(this)
            }
            .catch { e: Throwable ->
                GetPackageDetailsOnCatch(onLoading, model, onError, isBackgroundReq).invoke(this, e)
            }
            .onCompletion { cause: Throwable? ->
                GetPackageDetailsOnCompletion(onLoading, isBackgroundReq, model).invoke(this, cause)
            }
            .collect(
                GetPackageDetailsCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    model = model,
                    vm = vm
                )
            )
    }
}
