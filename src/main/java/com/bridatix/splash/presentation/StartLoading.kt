/*
 * Shows loading through the callback if one is given, else through the shared state for foreground
 * requests only.
 */
package com.bridatix.splash.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun startLoading(onLoading: ((Boolean) -> Unit)?,isBackgroundReq:Boolean,model: BaseViewModel){
    if (onLoading != null) onLoading(true)
    else if (!isBackgroundReq) model._loadingState.value = true
}
