/*
 * Raises the loading indicator as a booking flow starts, mirroring the completion handler: the
 * callback receives true if given; otherwise the shared loading state is set unless the request is
 * a background one.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CommonData<out BookingModel>>.bookingInfoOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    }else {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
