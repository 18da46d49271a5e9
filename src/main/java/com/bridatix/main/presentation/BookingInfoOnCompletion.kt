/*
 * Clears the loading indicator when a booking flow ends, with or without failure: a supplied
 * callback receives false; otherwise the shared loading state is reset, except for background
 * requests.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonData<out BookingModel>>.bookingInfoOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    }else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
