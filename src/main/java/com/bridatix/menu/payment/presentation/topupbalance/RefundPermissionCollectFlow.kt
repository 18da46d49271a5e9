/*
 * Runs a flow of CommonData<Boolean?> results through the shared start, error and completion
 * handlers from the base view model package. It then hands each item to a
 * RefundPermissionCollector, which writes the permission into TopUpBalanceVM. collectInto suspends
 * until the source flow ends.
 */
package com.bridatix.menu.payment.presentation.topupbalance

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

class RefundPermissionCollectFlow(
    private val sourceFlow: Flow<CommonData<Boolean?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Boolean?) -> Unit)?,
    private val vm: TopUpBalanceVM
) {

    // Wraps the source flow with loading/error handling and collects it into the refund permission state.
    suspend fun collectInto(scope: CoroutineScope) {
        // catch only sees exceptions from upstream and from onStart, so failures thrown inside
        // RefundPermissionCollector bypass collectFlowOnError; onCompletion runs after both
        // success and failure.
        sourceFlow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, model) }
            .collect(RefundPermissionCollector<Boolean>(scope, onErrorDataTyped, onError, model, vm))
    }
}
