/*
 * Handles each customer-has-ride response. A successful one with data becomes the reservation view
 * model's current state, and a successful one without data sets a fixed error message. A failed
 * one goes to the typed error callback, then to the message callback or error state, and is then
 * logged to the backend. Exceptions thrown while handling are reported the same way, so they do
 * not stop collection.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CustomerHasRideCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: ReservationStartVM
) : FlowCollector<CommonData<out CustomerHasRideModel?>> {
    override suspend fun emit(value: CommonData<out CustomerHasRideModel?>) {
        try {
            // isSuccess is nullable, so null counts as failure and takes the else branch.
            if (value.isSuccess == true) {
                value.data?.let { data ->
                    vm._customerHasRideStateFlow.value = data
                } ?: run {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed error callback runs first; the message is reported and logged afterwards regardless.
                onErrorDataTyped?.invoke(value.data as T?)
                if (onError != null) {
                    onError(value.message)
                } else {
                    viewModel._errorState.value = value.message
                }
                viewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Reached when a callback or logBackendError throws; this path reports the exception
            // message but does not log the endpoint.
            if (onError != null) {
                onError(e.message)
            } else {
                viewModel._errorState.value = e.message
            }
        }
    }
}
