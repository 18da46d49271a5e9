package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> topCaseUnlockCollectFlow(
    scope: CoroutineScope,
    thisCollectFlow: Flow<CommonData<out T>>,
    onLoading: ((value : Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError : ((value : String?) -> Unit)?,
    onErrorDataTyped :(suspend (T?) -> Unit)?
) {
    // catch only handles failures upstream of it, including onStart; anything thrown in the
    // collector bypasses it, so the collector reports its own errors.
    thisCollectFlow
        .onStart(topCaseUnlockOnStart(onLoading, isBackgroundReq, viewModel))
        .catch(topCaseUnlockCatch(onLoading, viewModel, onError, isBackgroundReq))
        .onCompletion(topCaseUnlockOnCompletion(onLoading, isBackgroundReq, viewModel))
        .collect(TopCaseUnlockCollector<T>(
            scope, onErrorDataTyped, onError, viewModel))
}
