/*
 * Runs a flow of CommonData<Boolean> with the wallet refund permission hooks attached. The start
 * hook runs before the source emits, and the catch hook runs on errors from upstream. The
 * completion hook runs when the flow ends. Each emitted value goes to a collector built from the
 * scope, callbacks and both view models passed to the constructor.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RideStartedCollectFlow(
    private val flow: Flow<CommonData<Boolean>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Boolean?) -> Unit)?,
    private val viewModel: RideStartedVM,
) {

    /**
     * Operator order decides what each hook sees. The catch hook sees only failures from the
     * source and the start hook. The completion hook sits below catch, so it also sees exceptions
     * thrown by the collector. If the catch hook swallows an error, the completion hook sees a
     * normal finish.
     */
    suspend fun collectFlow(scope: CoroutineScope) =
        flow.onStart { updateWalletRefundPermissionOnStart(onLoading, isBackgroundReq, model) }
            .catch { updateWalletRefundPermissionCatch(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion { updateWalletRefundPermissionOnCompletion(onLoading, isBackgroundReq, model) }
            .collect(UpdateWalletRefundPermissionCollector(scope, onErrorDataTyped, onError, model, viewModel))
}
