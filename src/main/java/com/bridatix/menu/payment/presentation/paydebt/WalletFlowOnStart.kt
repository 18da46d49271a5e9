package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the "get wallet balance" flow.
 * Reports loading to [onLoading] if given; otherwise, unless this is a
 * background request, shows loading on the ViewModel.
 *
 * @param onLoading Optional external loading callback.
 * @param isBackgroundReq If true, ViewModel loading state is not updated.
 * @param model Base ViewModel used for loading state updates.
 */
internal suspend fun FlowCollector<CommonData<WalletBalanceModel>>.walletFlowOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // invoke returns Unit when onLoading exists, so run executes only when onLoading is null. A
    // callback replaces ViewModel loading even for foreground requests.
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
