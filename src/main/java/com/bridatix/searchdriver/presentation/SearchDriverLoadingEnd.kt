/*
 * Lowers the loading indicator when a search-driver request ends: onLoading gets false if
 * supplied, otherwise the shared state is cleared for foreground requests only.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal suspend fun searchDriverLoadingEnd(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    e: Throwable?
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
