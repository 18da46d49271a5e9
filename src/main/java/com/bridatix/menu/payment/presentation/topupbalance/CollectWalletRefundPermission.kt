/*
 * Runs a wallet refund permission request flow. onStart raises loading, catch turns upstream
 * exceptions into an error message, and onCompletion lowers loading. Each emitted CommonData goes
 * to a WalletRefundPermissionCollector, which publishes success data to the view model or reports
 * failures.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> CoroutineScope.collectWalletRefundPermission(
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((message: String?) -> Unit)?,
    onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    vm: TopUpBalanceVM
) {
    // catch sees only upstream throws; exceptions raised while collecting are handled by the
    // collector's own try blocks.
    flow
        .onStart { model.onWalletRefundStart(onLoading, isBackgroundReq) }
        .catch { e -> model.onWalletRefundError(onLoading, isBackgroundReq, e, onError) }
        .onCompletion { model.onWalletRefundCompletion(onLoading, isBackgroundReq) }
        .collect(
            WalletRefundPermissionCollector(
                this,
                onErrorDataTyped,
                onError,
                model,
                vm
            )
        )
}
