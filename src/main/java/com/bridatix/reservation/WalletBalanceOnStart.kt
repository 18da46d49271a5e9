/*
 * Raises the loading indicator when a wallet-balance request starts.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<WalletBalanceModel>>) {
        // The onLoading callback takes precedence; the shared flag is set only for requests that
        // are not background requests and have no callback.
        if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseVm._loadingState.value = true
    }
}
