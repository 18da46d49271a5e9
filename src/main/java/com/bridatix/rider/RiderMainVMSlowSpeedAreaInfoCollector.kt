/*
 * Collects one slow speed area response flow, running the start, error and completion helpers
 * around it and passing each emitted value to a SlowSpeedAreaInfoCollector built from the view
 * model, error callback, scope and RiderMainVM.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Rider Main VM: collects the slow speed area info flow with loading and error handling. */
internal class RiderMainVMSlowSpeedAreaInfoCollector(
    private val thisCollectBaseFlow: Flow<GetSlowSpeedAreaInfoResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: RiderMainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Because catch comes before onCompletion, an upstream failure reaches the error helper
        // and completion still runs afterwards; catch does not see exceptions thrown inside the
        // terminal collector.
        thisCollectBaseFlow
            .onStart { slowSpeedAreaInfoStart(onLoading, isBackgroundRequest, model) }
            .catch { slowSpeedAreaInfoError(it, onLoading, model, onError, isBackgroundRequest) }
            .onCompletion { slowSpeedAreaInfoCompletion(onLoading, isBackgroundRequest, model) }
            .collect(SlowSpeedAreaInfoCollector<GetSlowSpeedAreaInfoResponse>(model, onError, scope, vm))
    }
}
