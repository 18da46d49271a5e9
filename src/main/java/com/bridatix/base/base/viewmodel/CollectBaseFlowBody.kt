/*
 * Wraps a flow so that loading starts before collection, upstream failures are reported, loading
 * ends on completion, and each value goes to CollectBaseFlowCollector.
 */
package com.bridatix.base.base.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend inline fun <T> collectBaseFlowBody(
    scope: CoroutineScope,
    model: BaseViewModel,
    flow: Flow<T>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    noinline onError: ((String?) -> Unit)?,
    noinline onSuccess: suspend (T) -> Unit
) {
    flow
        .onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
        .catch { e -> collectFlowOnError(onLoading, model, onError, isBackgroundReq, e) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, model) }
        .collect(CollectBaseFlowCollector(model, onError, onSuccess, scope))
}
