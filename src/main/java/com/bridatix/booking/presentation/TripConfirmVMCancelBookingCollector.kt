/*
 * Turns one CommonData result into view-model state. On success, the payload's status is published
 * as a one-shot Event on vm._bookingCancelResponse. Otherwise, the failure goes to the caller's
 * callbacks or to the shared error state, and is logged.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event

internal suspend fun <T> TripConfirmVMCancelBookingCollector(
    data: CommonData<T>,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    onError: ((String?) -> Unit)?,
    model: BaseViewModel,
    vm: TripConfirmVM
) {
    try {
        if (data.isSuccess == true) {
            // If a success result has no payload, a fixed error message is set and the function
            // returns without publishing anything.
            val model = (data.data ?: run {
                model._errorState.value = "Bir hata olu\u015ftu"
                return@TripConfirmVMCancelBookingCollector
            }) as StatusModel
            vm._bookingCancelResponse.value = Event(model.status)
        } else {
            // The raw payload goes to onErrorDataTyped before the message is routed, even when the
            // payload is null.
            onErrorDataTyped?.invoke(data.data)
            if (onError != null) {
                onError.invoke(data.message)
            } else {
                model._errorState.value = data.message
            }
            model.logBackendError(data.message, data.ep)
        }
    } catch (e: Exception) {
        // Any exception here, including a payload that is not a StatusModel, is routed like a
        // backend message but is not logged.
        if (onError != null) {
            onError.invoke(e.message)
        } else {
            model._errorState.value = e.message
        }
    }
}
