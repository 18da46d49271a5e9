/*
 * Turns a failure in a reservation request flow into a cleared loading indicator and an error
 * message. Both go to the caller's callbacks when given; otherwise they go to the view model's
 * state, and loading state is left alone for background requests.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal fun reservationLetsGoErrorHandler(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<ReservationLetsGoModel>>.(Throwable) -> Unit = {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundReq.not()) {
        model._loadingState.value = false
    }
    val mapped =
        (it as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
    if (onError != null) {
        // mapped is the mapToErrorConstantOrNull result when the throwable is an Exception that
        // maps; otherwise it is a fixed constant for HttpException, or else the throwable's own
        // message, which can be null.
        onError.invoke(mapped)
    } else {
        model._errorState.value = mapped
    }
}
