/*
 * Turns loading off when the wallet-balance flow finishes: through onLoading if given, otherwise
 * in the shared state unless the request is background.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun onWalletBalanceCompletion(
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    isBackgroundReq: Boolean,
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        baseViewModel._loadingState.value = false
    }
}
