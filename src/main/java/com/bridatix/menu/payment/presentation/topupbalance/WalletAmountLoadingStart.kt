/*
 * Builds an onStart action for wallet-amount flows that turns loading on, using the given callback
 * first and otherwise the shared loading state, but only for requests that are not in the
 * background.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import kotlinx.coroutines.flow.FlowCollector

fun walletAmountLoadingStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
): suspend FlowCollector<CommonData<WalletAmountsModel>>.() -> Unit = {
        when {
            onLoading != null -> onLoading(true)
            !isBackgroundReq -> model._loadingState.value = true
        }
    }
