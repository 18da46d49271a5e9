/*
 * Runs the wallet-amount request flow from start to finish. onStart raises loading before the
 * first value, catch reports upstream failures and clears loading, and onCompletion clears loading
 * on every finish. WalletAmountCollector then applies each emitted CommonData to the top-up view
 * model. Every handler is built from the same onLoading, isBackgroundReq and view model, so all of
 * them drive the same loading and error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class WalletAmountCollect(
    private val flow: Flow<CommonData<WalletAmountsModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend ((data: WalletAmountsModel?) -> Unit))?,
    private val topUpBalanceVM: TopUpBalanceVM,
) {
    /**
     * Suspends until the flow finishes; nothing is launched, and the scope is only handed to the
     * collector.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Order matters: catch sits upstream of onCompletion, so an error is reported first, and
        // onCompletion then sees a normal finish with a null cause; exceptions thrown inside the
        // collector are never seen by catch.
        flow.onStart {
            walletAmountLoadingStart(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = baseViewModel,
            ).invoke(this)
        }.catch { e ->
            WalletAmountOnError(
                onLoading = onLoading,
                baseViewModel = baseViewModel,
                onError = onError,
                isBackgroundReq = isBackgroundReq,
            ).invoke(this, e)
        }.onCompletion { e ->
            WalletAmountOnCompletion(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                baseViewModel = baseViewModel,
            ).invoke(this, e)
        }.collect(
            WalletAmountCollector(
                scope = scope,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = baseViewModel,
                topUpBalanceVM = topUpBalanceVM,
            )
        )
    }
}
