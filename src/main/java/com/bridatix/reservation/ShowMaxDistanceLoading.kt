/*
 * Turns loading on when the max-distance flow starts, via the caller's callback if given, else the
 * shared loading state for foreground requests.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.showMaxDistanceLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
) {
    when {
        onLoading != null -> onLoading(true)
        !isBackgroundReq -> {
            model._loadingState.value = true
        }
    }
}
