/*
 * Ends a loading phase: a supplied onLoading receives false; otherwise the shared _loadingState is
 * cleared unless the request runs in background.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend inline fun executeTorosOnCompletion(
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundReq.not()) {
            model._loadingState.value = false
        }
    }
}
