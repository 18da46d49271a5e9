/*
 * Collects debt-payment responses. A successful response with data is published as a one-shot
 * status event, and both debt lists are then reloaded; any other outcome ends in one error report
 * through onError or the shared error state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PayDebtCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    private val onError: ((msg: String?) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val payDebtVm: PayDebtVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // isSuccess is compared to true, so a null value counts as failure.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // The cast throws if T is not StatusModel, and the catch below then reports
                    // that error instead of publishing the event.
                    payDebtVm._riderPayDebt.value = Event(data as StatusModel)
                    payDebtVm.fetchPassengerDebts()
                    payDebtVm.fetchRiderDebts()
                } else {
                    baseVm._errorState.value = "Bir hata oluştu"
                }
                return
            }
            // Unsuccessful response: hand the payload to the typed handler before reporting the message
            onErrorDataTyped?.invoke(value.data)
        } catch (e: Exception) {
            // onError returns Unit, so the run block executes only when onError is null. Returning
            // here skips the backend message report below.
            onError?.invoke(e.message) ?: run {
                baseVm._errorState.value = e.message
            }
            return
        }

        try {
            onError?.invoke(value.message) ?: run {
                baseVm._errorState.value = value.message
            }
            // The message is reported first and then logged with the response's ep.
            baseVm.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseVm._errorState.value = e.message
            }
        }
    }
}
