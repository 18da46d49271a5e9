package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completes the wallet balance flow.
 * Stops loading if it was started from the ViewModel.
 *
 * @param onLoading Optional external loading callback.
 * @param isBackgroundReq If true, ViewModel loading state is not updated.
 * @param model Base ViewModel used for loading state updates.
 */
internal suspend fun FlowCollector<CommonData<WalletBalanceModel>>.walletFlowOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // This mirrors walletFlowOnStart, so the side told that loading started is told it stopped.
    // Background requests without a callback leave ViewModel loading unchanged.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
