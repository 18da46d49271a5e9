/*
 * Marks a wallet balance request as loading, through onLoading if given, else on the model for
 * foreground requests.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun fetchWalletBalanceOnStart(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, model: BaseViewModel) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) model._loadingState.value = true
    }
}
