/*
 * Sends the loading flag to the callback if one is given, else to the shared state unless the
 * request is backgrounded.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun setLoadingState(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    loading: Boolean
) {
    if (onLoading != null) {
        onLoading(loading)
    } else if (!isBackgroundReq) {
        baseViewModel._loadingState.value = loading
    }
}
