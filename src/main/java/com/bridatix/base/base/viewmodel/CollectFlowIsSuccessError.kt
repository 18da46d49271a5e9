/*
 * Collects a flow of CommonData responses and passes each item to a FlowSuccessErrorCollector
 * bound to the calling scope, with the start, error and completion helpers run around it.
 */
package com.bridatix.base.base.viewmodel

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> CoroutineScope.collectFlowIsSuccessError(
    flow: Flow<CommonData<out T>>,
    onLoading: (Boolean) -> Unit,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onSuccess: suspend (T) -> Unit,
) {

    // catch sits above onCompletion, so an upstream failure is handled first and the completion
    // helper still runs afterwards.
    flow.onStart { collectFlowOnStart(onLoading, isBackgroundReq, viewModel) }
        .catch { e -> collectFlowOnError(onLoading, viewModel, onError, isBackgroundReq, e) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, viewModel) }
        .collect(FlowSuccessErrorCollector(this, onError, viewModel, onSuccess))
}
