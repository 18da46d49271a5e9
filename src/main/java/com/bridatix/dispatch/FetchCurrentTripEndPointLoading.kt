/*
 * Shows loading for a current-trip endpoint request, preferring the caller's callback over the
 * model's state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel

internal suspend fun fetchCurrentTripEndPointLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    // invoke returns Unit, so run executes only when onLoading is null.
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq)
            model._loadingState.value = true
    }
}
