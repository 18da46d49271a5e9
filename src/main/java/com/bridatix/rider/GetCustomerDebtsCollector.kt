/*
 * Handles each customer-debt response. A success with data is published as an Event on
 * RiderMainVM's state flow; failures go to the caller's handlers or the base view model's
 * errorState and are logged with their endpoint.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class GetCustomerDebtsCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (GetCustomerDebtModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: RiderMainVM,
) : FlowCollector<CommonData<out GetCustomerDebtModel?>> {

    override suspend fun emit(value: CommonData<out GetCustomerDebtModel?>) {
        try {
            // A null isSuccess counts as failure, and success with null data sets a fixed error
            // message instead.
            if (value.isSuccess == true) {
                value.data?.let {
                    vm._getCustomerDebtsStateFlow.value = Event(it)
                } ?: run { model._errorState.value = "Bir hata oluştu" }
            } else {
                // The typed handler runs first; the plain error handling and logging follow in any case
                onErrorDataTyped?.invoke(value.data)
                // invoke returns Unit, so the run fallback writes errorState only when no onError
                // was passed.
                onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Exceptions thrown while handling, including from onErrorDataTyped, land here and
            // skip logBackendError.
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
