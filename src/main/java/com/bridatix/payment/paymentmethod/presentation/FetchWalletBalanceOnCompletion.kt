/*
 * Clears loading when a wallet balance request ends, through onLoading if given, else on the model
 * for foreground requests.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun fetchWalletBalanceOnCompletion(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, model: BaseViewModel) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }
}
