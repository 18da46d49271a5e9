/*
 * Runs a driver-availability request flow with loading and error hooks, handing each emitted
 * result to CheckDriverAvailabilityCollector together with OtpVM. The start hook runs before the
 * first emission. The catch hook handles only exceptions from upstream. The completion hook runs
 * last, whether collection ends normally, fails or is cancelled.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.DriverAvailabilityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class CheckDriverAvailabilityCollectFlow(
    private val flow: Flow<CommonData<DriverAvailabilityModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (DriverAvailabilityModel?) -> Unit)?,
    private val vm: OtpVM
) {
    /**
     * Suspends until the flow finishes. Because catch sits before onCompletion, an upstream error
     * it handles reaches onCompletion as a normal finish. An exception thrown inside the collector
     * bypasses catch and propagates to the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart { checkDriverAvailabilityOnStart(onLoading, isBackgroundReq, viewModel) }
            .catch { checkDriverAvailabilityOnError(it, onLoading, isBackgroundReq, viewModel, onError) }
            .onCompletion { checkDriverAvailabilityOnCompletion(onLoading, isBackgroundReq, viewModel) }
            .collect(CheckDriverAvailabilityCollector(scope, onErrorDataTyped, onError, viewModel, vm))
    }
}
