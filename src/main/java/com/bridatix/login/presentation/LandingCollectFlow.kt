/*
 * Runs one collection of the landing request flow, with loading toggles, failure handling and
 * result delivery around it. The start hook raises loading, the catch and completion handlers
 * lower it, and each emitted response goes to LandingCollector.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.LandingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LandingCollectFlow(
    private val flow: Flow<CommonData<out LandingModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: OtpVM
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Order matters: catch sits upstream of onCompletion, so a caught upstream error leaves
        // onCompletion with a null cause, while exceptions thrown in the collector skip catch and
        // propagate to the caller.
        flow
            .onStart {
                // Show loading unless a custom callback handles it or the request runs in the background
                if (onLoading != null) onLoading(true)
                else if (!isBackgroundReq) baseVm._loadingState.value = true
            }
            .catch { e ->
                LandingCatchHandler(onLoading, baseVm, onError, isBackgroundReq)(e)
            }
            .onCompletion { e ->
                LandingCompletionHandler(onLoading, isBackgroundReq, baseVm)(e)
            }
            .collect(LandingCollector(scope, onErrorDataTyped, onError, baseVm, vm))
    }
}
