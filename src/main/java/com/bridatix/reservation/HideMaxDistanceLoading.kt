/*
 * Clears loading when the max-distance flow ends, via the caller's callback if given, else the
 * shared loading state for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.hideMaxDistanceLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    when {
        onLoading != null -> onLoading(false)
        !isBackgroundReq ->
            model._loadingState.value = false
    }
}
