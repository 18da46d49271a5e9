/*
 * Collects a wallet-balance flow, passing each CommonData<WalletBalanceModel> to a
 * WalletBalanceCollector and wiring fresh start, error and completion helpers into the flow's
 * hooks. Nothing runs until invoke is called, and invoke suspends until the flow ends.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchWalletBalanceCollectFlow(
     private val flow: Flow<CommonData<WalletBalanceModel>>,
     private val onLoading: ((Boolean) -> Unit)?,
     private val isBackgroundReq: Boolean,
     private val model: BaseViewModel,
     private val onError: ((String?) -> Unit)?,
     private val onErrorDataTyped: (suspend (WalletBalanceModel?) -> Unit)?,
     private val vm:PaymentVM
)
{
    suspend operator fun invoke(scope: CoroutineScope){
        // catch sits above onCompletion, so an upstream failure that catch handles reaches
        // onCompletion as a normal finish with a null cause.
        flow
            .onStart { WalletBalanceOnStart(onLoading,isBackgroundReq,model)(this) }
            .catch { e -> WalletBalanceOnError(onLoading,model,onError,isBackgroundReq)(this, e) }
            .onCompletion { e -> WalletBalanceOnCompletion(onLoading,isBackgroundReq,model)(this, e) }
            .collect(WalletBalanceCollector(scope,onErrorDataTyped,onError,model,vm))
    }
}
