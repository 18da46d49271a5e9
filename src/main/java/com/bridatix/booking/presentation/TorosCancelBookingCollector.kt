/*
 * Interprets each CommonData from the cancel-booking flow. A successful item with data is
 * published as a one-shot Event on the trip-confirmation view model. Failures and thrown
 * exceptions go to the caller's callbacks or to the shared error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TorosCancelBookingCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((Any?) -> Unit))?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripConfirmVM
) : FlowCollector<CommonData<StatusModel?>> {

    override suspend fun emit(value: CommonData<StatusModel?>) {
        try {
            // Only an explicit true counts as success, so a null isSuccess takes the failure
            // branch.
            if (value.isSuccess == true) {
                value.data?.let { result ->
                    vm._bookingCancelResponse.value = Event(result.status)
                } ?: run {
                    model._errorState.value =   "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message) ?: run {
                    model._errorState.value = value.message
                }
                // The backend error is logged even when a caller-supplied onError has already
                // handled it.
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the collecting coroutine is not reported as an error.
            throw e
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
