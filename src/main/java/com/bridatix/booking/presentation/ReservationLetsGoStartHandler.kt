/*
 * Builds the matching onStart handler. It sends true to onLoading when given, or else sets the
 * view model's loading state, unless the request is background, in which case nothing is shown.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.coroutines.flow.FlowCollector

internal fun reservationLetsGoStartHandler(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
): suspend FlowCollector<CommonData<ReservationLetsGoModel>>.() -> Unit = {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (isBackgroundReq.not()) {
        model._loadingState.value = true
    }
}
