/*
 * Runs the wallet top-up request flow through the shared loading and error helpers and hands each
 * emission to a PostWalletTopUpCollector. The caller builds it with the flow and callbacks, then
 * calls execute from a coroutine. execute suspends until the flow completes.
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

class PostWalletTopUpFlowCollection<T>(
    private val collectFlow: Flow<CommonData<T>>,
    private val onLoading: (Boolean) -> Unit,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val viewModel: TopUpBalanceVM,
) {
    suspend fun execute(scope: CoroutineScope) {
        // Order matters here. catch comes after onStart, so it handles failures from the flow and
        // the start hook, but not from the collector, which handles its own. onCompletion comes
        // last, so it runs on success, on a handled error or on cancellation.
        collectFlow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }.catch { collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, it) }.onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }.collect(
                PostWalletTopUpCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseViewModel = baseViewModel,
                    viewModel = viewModel,
                ),
            )
    }
}
