/*
 * Runs the create-call response flow with its loading and error hooks, and passes each result to a
 * CreateCallCollector, which publishes it to vm. All three hooks are built on every invoke from
 * the same loading callback, background flag and base model, so start, failure and finish report
 * loading the same way.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** [createCall] için akışı başlatır: onStart → catch → onCompletion → collect. */
class CreateCallCollectFlow(
    private val flow: Flow<CommonData<out CallResponseModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (CallResponseModel?) -> Unit)?,
    private val vm: DispatchVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val onStart = CreateCallOnStart(onLoading, isBackgroundReq, model)
        val onCatch = CreateCallOnCatch(onLoading, model, onError, isBackgroundReq)
        val onCompletion = CreateCallOnCompletion(onLoading, isBackgroundReq, model)
        // Order matters: catch sees only exceptions from upstream, and onCompletion comes after
        // catch, so it still runs after a handled error and loading is switched off on every
        // finish.
        flow
            .onStart { onStart.invoke(this) }
            .catch { onCatch.invoke(this, it) }
            .onCompletion { onCompletion.invoke(this, it) }
            .collect(CreateCallCollector(scope, onErrorDataTyped, onError, model, vm))
    }
}
