/*
 * Clears the loading indicator whenever the wallet-amount flow finishes, whatever the cause. It
 * uses the caller's onLoading callback if one is given; otherwise it resets the view model's
 * shared loading state, for foreground requests only.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAmountOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<WalletAmountsModel>>,
        e: Throwable?,
    ) {
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }
    }
}
