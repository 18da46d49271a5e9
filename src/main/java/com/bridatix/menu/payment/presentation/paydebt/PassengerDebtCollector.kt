/*
 * Handles each wrapped response of the passenger debt payment flow. A success must carry a
 * StatusModel, which is published as a one-shot Event before both debt lists are fetched again. A
 * failure goes to onErrorDataTyped, then to onError or the shared error state, and is logged with
 * its endpoint.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PassengerDebtCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val vm: PayDebtVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            // Only an explicit true counts as success; a null isSuccess takes the failure path.
            if (value.isSuccess == true) {
                // Data of any other type throws a ClassCastException here, which the catch below
                // reports.
                val cast = value.data as StatusModel?
                if (cast != null) {
                    vm._passengerPayDebt.value = Event(cast)
                    vm.fetchPassengerDebts()
                    vm.fetchRiderDebts()
                } else {
                    baseModel._errorState.value = "Bir hata oluştu"
                }
                // Returning keeps a success out of the error reporting and backend logging below.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // An exception here reports its message and skips the backend log.
            reportError(e.message)
            return
        }

        try {
            if (onError != null) {
                onError(value.message)
            } else {
                baseModel._errorState.value = value.message
            }
            baseModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            reportError(e.message)
        }
    }

    private fun reportError(message: String?) {
        if (onError != null) {
            onError(message)
        } else {
            baseModel._errorState.value = message
        }
    }
}
