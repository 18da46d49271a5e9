/*
 * Collects a transfer-detail flow and sends each emitted item to a TransferDetailCollector bound
 * to this scope. The shared start, error and completion helpers wrap the flow. They all receive
 * the same loading callback, background flag and base view model, so the three stages share one
 * configuration.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> CoroutineScope.collectTransferDetail(
    source: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    viewModel: TransferDetailVM,
) {
    source
        .onStart {
            collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel)
        }.catch { e ->
            collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, e)
        }.onCompletion { cause ->
            collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel)
        }.collect(
            TransferDetailCollector(
                this,
                onErrorDataTyped,
                onError,
                baseViewModel,
                viewModel,
            ),
        )
}
