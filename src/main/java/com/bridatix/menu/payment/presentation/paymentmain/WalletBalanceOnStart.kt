/*
 * Start hook for the wallet-balance flow that switches the loading indicator on before collection
 * begins.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) : suspend (FlowCollector<CommonData<WalletBalanceModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<WalletBalanceModel>>) {
        // onLoading takes priority if supplied. Background requests without it leave the shared
        // loading state unchanged.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
