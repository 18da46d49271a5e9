/*
 * Begins a loading phase: a supplied onLoading receives true; otherwise _loadingState is set only
 * for foreground requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

suspend inline fun executeTorosOnStart(
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (isBackgroundReq.not()) {
            model._loadingState.value = true
        }
    }
}
