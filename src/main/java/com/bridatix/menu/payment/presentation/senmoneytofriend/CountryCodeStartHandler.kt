/*
 * Turns loading on: a supplied onLoading gets true; otherwise the shared loading state is set only
 * when isBackgroundRequest is false, so null counts as background.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun onCountryCodeStart(
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    isBackgroundRequest: Boolean?,
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (isBackgroundRequest == false) {
        baseViewModel._loadingState.value = true
    }
}
