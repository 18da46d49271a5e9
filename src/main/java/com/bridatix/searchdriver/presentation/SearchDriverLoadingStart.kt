/*
 * Raises the loading indicator as a search-driver request starts, through onLoading when supplied
 * or, for foreground requests only, the shared loading state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal suspend fun searchDriverLoadingStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
