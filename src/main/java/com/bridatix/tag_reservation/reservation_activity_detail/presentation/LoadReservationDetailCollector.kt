/*
 * Turns each emitted CommonData result into view-model state. A successful result that carries
 * data becomes the reservation detail. Failures go to the caller's callbacks, or to the base error
 * state if there are none, and are logged.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class LoadReservationDetailCollector<T : ReservationDetailModel>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val vm: ReservationActivityDetailVM
) : FlowCollector<CommonData<T>> {
    /**
     * isSuccess is compared to true, so a null flag counts as failure. On failure,
     * onErrorDataTyped runs first, even with null data. The message then goes to onError if it is
     * set, otherwise to _errorState. Because invoke returns Unit, the run block runs only when
     * onError is null.
     */
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    vm._reservationDetail.value = it
                    vm._blockerLoadingState.value = false

                } ?: run {
                    baseVm._errorState.value = "Bir hata oluştu"
                }

            } else {
                onErrorDataTyped?.invoke(value.data)

                onError?.invoke(value.message) ?: run {
                    baseVm._errorState.value = value.message
                }

                baseVm.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseVm._errorState.value = e.message
            }
        }
    }
}
