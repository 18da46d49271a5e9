/*
 * Turns loading on at request start, using onLoading if given and otherwise the shared state
 * unless backgrounded.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun walletBalanceOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel
) {
    if (onLoading != null) onLoading(true)
    else if (!isBackgroundReq) baseViewModel._loadingState.value = true
}
