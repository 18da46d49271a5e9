/*
 * Runs a wallet-balance flow from start to end. The onStart and catch steps hand off to
 * fetchWalletBalanceStart and fetchWalletBalanceCatch, and onCompletion turns loading off through
 * FetchWalletBalanceOnCompletion. Each emitted CommonData goes to a FetchWalletBalanceCollector.
 * invoke suspends until the flow finishes.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchWalletBalanceCollectBlock(
    private val flow: Flow<CommonData<WalletBalanceModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val viewModel: ReservationVM,
) {
    suspend fun invoke(scope: CoroutineScope) {
        flow.onStart {
            fetchWalletBalanceStart(
                onLoading,
                isBackgroundRequest,
                baseViewModel
            )
        }.catch {
            // catch sits after onStart, so it sees exceptions from upstream and from the start
            // step, but not from the collector below it.
            fetchWalletBalanceCatch(
                it,
                onLoading,
                baseViewModel,
                onError,
                isBackgroundRequest
            )
        }.onCompletion {
            // onCompletion runs however the flow ends, including cancellation or a collector
            // exception. After catch has handled an upstream error, it receives a null cause.
            FetchWalletBalanceOnCompletion(
                onLoading,
                isBackgroundRequest,
                baseViewModel
            ).invoke(this, it)
        }
            .collect(
                FetchWalletBalanceCollector(
                    scope,
                    onErrorDataTyped,
                    onError,
                    baseViewModel,
                    viewModel
                )
            )
    }
}
