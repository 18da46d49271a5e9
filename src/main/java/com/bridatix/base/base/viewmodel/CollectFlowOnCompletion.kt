/*
 * Clears loading on completion: onLoading(false) if given, otherwise _loadingState, unless the
 * request is background.
 */
package com.bridatix.base.base.viewmodel

internal fun collectFlowOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) model._loadingState.value = false
    }
}
