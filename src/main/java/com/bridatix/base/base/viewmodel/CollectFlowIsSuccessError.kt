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

    // catch only intercepts upstream exceptions; exceptions from onSuccess are handled inside
    // FlowSuccessErrorCollector, while onCompletion runs either way.
    flow.onStart(collectFlowIsSuccessErrorOnStart(onLoading, isBackgroundReq, viewModel))
        .catch(collectFlowIsSuccessErrorCatch(onLoading, viewModel, onError, isBackgroundReq)).onCompletion(
            collectFlowIsSuccessErrorOnCompletion(onLoading, isBackgroundReq, viewModel)
        ).collect(FlowSuccessErrorCollector(this, onError, viewModel, onSuccess))
}
