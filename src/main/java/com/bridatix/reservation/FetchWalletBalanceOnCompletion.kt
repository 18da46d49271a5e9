/*
 * Turns loading off once the wallet-balance flow ends, whatever the cause e. The onLoading
 * callback takes precedence over the shared loading state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.flow.FlowCollector

class FetchWalletBalanceOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<WalletBalanceModel?>>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest.not()) {
            baseViewModel._loadingState.value = false
        }
    }
}
