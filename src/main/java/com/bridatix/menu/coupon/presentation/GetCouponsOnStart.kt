/*
 * Turns loading on when a coupon fetch starts, using onLoading if it is given, otherwise model
 * state but only for explicit foreground requests.
 */
package com.bridatix.menu.coupon.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun getCouponsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
