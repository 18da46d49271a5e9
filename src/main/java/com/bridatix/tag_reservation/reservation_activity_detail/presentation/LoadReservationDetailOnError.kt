/*
 * Handles a reservation-detail flow failure by stopping loading and reporting a message, through
 * the given callbacks or the model's shared state.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun loadReservationDetailOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
    // The model's mapping wins when it returns a value. Otherwise an HttpException becomes
    // UNKNOWN_ERROR and other throwables use their own message, which may be null. A non-Exception
    // throwable skips the mapping.
    val errorMessage =
        (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(errorMessage) ?: run { model._errorState.value =errorMessage }
}
