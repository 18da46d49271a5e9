/*
 * Reacts to each convert-to-courier status response. A success with data makes TripConfirmVM
 * create the courier booking for the chosen vehicle. Anything else is reported to onError when it
 * is given, otherwise to the view model's errorState.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Mirrors `.collect { response -> ... }`. */
internal class ConvertToCourierBookingCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripConfirmVM,
    private val selectedVehicle: VehicleOptionsModel,
) : FlowCollector<CommonData<StatusModel>> {
    override suspend fun emit(response: CommonData<StatusModel>) {
        try {
            // A null isSuccess counts as failure.
            if (response.isSuccess == true) {
                if (response.data != null) {
                    vm.createCourierBookingAfterCancel(selectedVehicle)
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed handler sees the raw data first, and the backend error is logged
                // whichever sink gets the message.
                onErrorDataTyped?.invoke(response.data)
                if (onError != null) {
                    onError(response.message)
                } else {
                    model._errorState.value = response.message
                }
                model.logBackendError(response.message, response.ep)
            }
        } catch (ex: Exception) {
            // Exceptions raised while handling a response, including from the booking call, are
            // reported here and not rethrown.
            if (onError != null) {
                onError(ex.message)
            } else {
                model._errorState.value = ex.message
            }
        }
    }
}
