/*
 * Collects a wallet-balance flow with loading and error handling around it. Loading turns on
 * before upstream starts, upstream exceptions become error messages, and loading turns off on
 * completion. Each emitted item goes to a WalletBalanceCollector.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun collectWalletBalanceFlow(
    scope: CoroutineScope,
    flow: Flow<CommonData<WalletBalanceModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (WalletBalanceModel?) -> Unit)?,
    viewModel: SendMoneyToFriendVM,
) = flow
    .onStart {
        // Runs upstream of catch, so an exception thrown here is also handled by the catch step.
        walletBalanceOnStart(onLoading, isBackgroundReq, baseViewModel)
    }.catch { e ->
        onWalletBalanceError(onLoading, baseViewModel, onError, isBackgroundReq, e)
    }.onCompletion {
        // Sits below catch, so it also runs after an upstream failure has been reported, turning
        // loading off a second time in that case.
        onWalletBalanceCompletion(onLoading, baseViewModel, isBackgroundReq)
    }.collect(
        WalletBalanceCollector(scope, onErrorDataTyped, onError, baseViewModel, viewModel),
    )
