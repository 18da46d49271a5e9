/*
 * Handles a failed edit request by ending loading, choosing a message and sending it to onError or
 * the shared error state.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun editReservationOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // Mapping is tried for any Exception, HttpException included. Only a null mapping turns an
    // HttpException into UNKNOWN_ERROR, and a non-Exception Throwable always uses its message.
    val errorResource = (e as? Exception)?.let {
        model.mapToErrorConstantOrNull(it)
    } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) {
        onError(errorResource)
    } else {
        model._errorState.value = errorResource
    }
}
