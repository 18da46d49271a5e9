/*
 * Completion hook for the wallet-balance flow that switches the loading indicator off, whether the
 * flow ended normally, failed or was cancelled.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) : suspend (FlowCollector<CommonData<WalletBalanceModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<WalletBalanceModel>>, e: Throwable?) {
        // A supplied onLoading callback takes priority. Without it, only foreground requests clear
        // the shared loading state, and the throwable is ignored.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
