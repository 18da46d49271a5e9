/*
 * Feeds a status flow through start, catch and completion stages, each of which builds a
 * TopCaseUnlock helper from the shared loading callback, background flag and view model and
 * invokes it, then hands every item to a TopCaseUnlockCollector.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun topCaseUnlockCollectFlow(
    scope: CoroutineScope,
    thisCollectFlow: Flow<CommonData<StatusModel>>,
    onLoading: ((value : Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError : ((value : String?) -> Unit)?,
    onErrorDataTyped :(suspend (StatusModel?) -> Unit)?
) {
    // Because catch sits above collect, exceptions thrown by the collector escape it and reach
    // onCompletion instead.
    thisCollectFlow
        .onStart { TopCaseUnlockOnStart(onLoading, isBackgroundReq, viewModel)(this) }
        .catch { TopCaseUnlockCatch(onLoading, viewModel, onError, isBackgroundReq)(this, it) }
        .onCompletion { TopCaseUnlockOnCompletion(onLoading, isBackgroundReq, viewModel)(this, it) }
        .collect(TopCaseUnlockCollector<StatusModel>(
            scope, onErrorDataTyped, onError, viewModel))
}
