package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start step of the cancel booking flow: shows loading unless the request runs in the background.
 */
internal suspend fun cancelBookingLoadingStart(
    collector: FlowCollector<CancelBookingResponse?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        // A null isBackgroundRequest counts as background, so the shared loading state turns on
        // only when it is explicitly false.
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
