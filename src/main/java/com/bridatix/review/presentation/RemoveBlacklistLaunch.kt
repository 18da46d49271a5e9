/*
 * Runs one blacklist-removal request by wrapping the flow with start, error and completion
 * handlers that share the same loading and error settings. It then collects the flow with a
 * RemoveBlacklistCollector. The caller stays suspended until the flow completes. Loading is
 * switched on before the first value and switched off on either outcome.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class RemoveBlacklistLaunch(
    val flow: Flow<BlacklistResponse>,
    val onLoading: ((Boolean) -> Unit)?,
    val isBackgroundRequest: Boolean?,
    val model: BaseViewModel,
    val onError: ((String?) -> Unit)?,
    val vm: ReviewBottomSheetVM
) {

    suspend operator fun invoke(
        scope : CoroutineScope
    ) {
        val onStart = RemoveBlacklistOnStart(onLoading, isBackgroundRequest, model)
        val onCatch = RemoveBlacklistOnError(onLoading, model, onError, isBackgroundRequest)
        val onCompletion = RemoveBlacklistOnCompletion(onLoading, isBackgroundRequest, model)

        // catch sits after onStart, so it covers failures from onStart and the upstream flow but
        // not exceptions thrown inside the collector.
        val flowResponse = flow.onStart {
            onStart.invoke(flowCollector = this)
        }.catch {
            onCatch.invoke(flowCollector = this, it)
        }.onCompletion {
            onCompletion.invoke(flowCollector = this,it)
        }

        val collector = RemoveBlacklistCollector(scope = scope, model = model, onError = onError, vm = vm)
        // Suspends until the flow finishes, is cancelled, or its error has been handled by catch.
        flowResponse.collect(collector)
    }

}
