/*
 * Clears the wallet balance loading state when that flow finishes, whatever the cause; its shape
 * fits the action of Flow.onCompletion.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<WalletBalanceModel>>, Throwable?) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<CommonData<WalletBalanceModel>>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // The flag is non-null here, so with no onLoading callback only a foreground request,
            // where it is false, clears _loadingState.
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
