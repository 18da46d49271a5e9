/*
 * Turns loading off when a commit-purchase flow completes: through onLoading if given, else
 * through model._loadingState, which is left untouched for background requests.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<*>.commitPurchaseOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (isBackgroundReq) {
        } else {
            model._loadingState.value = false
        }
    }
}
