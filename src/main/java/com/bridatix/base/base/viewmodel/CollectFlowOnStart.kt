/*
 * Starts loading when collection begins: onLoading(true) if given, otherwise _loadingState, unless
 * the request is background.
 */
package com.bridatix.base.base.viewmodel

internal fun collectFlowOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (!isBackgroundReq) model._loadingState.value = true
    }
}
