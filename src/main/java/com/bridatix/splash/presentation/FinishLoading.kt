/*
 * Clears loading through the callback if one is given, else through the shared state for
 * foreground requests only.
 */
package com.bridatix.splash.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun finishLoading(onLoading: ((Boolean) -> Unit)?,isBackgroundReq:Boolean,model: BaseViewModel) {
    if (onLoading != null) onLoading(false)
    else if (!isBackgroundReq) model._loadingState.value = false
}
