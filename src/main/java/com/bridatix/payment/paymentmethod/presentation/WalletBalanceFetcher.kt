/*
 * Runs the wallet-balance request flow with shared loading and error hooks and feeds each emission
 * to WalletBalanceCollector, which updates the payment view model.
 */
package com.bridatix.payment.paymentmethod.presentation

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

internal class WalletBalanceFetcher<T>(
    private val collectFlow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: PaymentMethodVM
) {
    /**
     * Suspends until the flow ends. onStart runs before the first upstream value. catch handles
     * only upstream exceptions, so exceptions thrown by the collector are not handled by it.
     * onCompletion follows catch and runs after both normal and failed completion.
     */
    suspend fun fetch(scope: CoroutineScope) {
        collectFlow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }
            .catch { collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }
            .collect(WalletBalanceCollector(scope, onErrorDataTyped, onError, baseViewModel, vm))
    }
}
