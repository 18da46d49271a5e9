/*
 * Lowers the loading indicator once a cancel flow finishes, normally or not: onLoading gets false
 * when supplied, otherwise the shared state is cleared only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun cancelSearchLoadingEnd(
    collector: FlowCollector<CancelBookingResponse>,
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false)
            model._loadingState.value = false
    }
}
