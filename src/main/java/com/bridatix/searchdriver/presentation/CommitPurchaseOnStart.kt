/*
 * Turns loading on when a commit-purchase flow starts, using onLoading when given and otherwise
 * model._loadingState, which background requests leave unchanged.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<*>.commitPurchaseOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (isBackgroundReq) {
        } else {
            model._loadingState.value = true
        }
    }
}
