/*
 * Handles each CommonData emission of a customer-has-ride request. A successful, non-null payload
 * is pushed into OtpVM's customer-has-ride shared flow. Failures go to the caller's callbacks, or
 * to the shared error state when onError is null, because the callback returns Unit and the elvis
 * branch only runs for a missing callback.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerHasRideCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (data.isSuccess == true) {
                val result = data.data
                if (result != null) {
                    vm.emitSharedFlow(vm._customerHasRideResponse, result as CustomerHasRideModel)
                } else {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed payload, even when null, is offered before the message is reported.
                onErrorDataTyped?.invoke(data.data)
                // Unsuccessful response: report the backend message and log it
                onError?.invoke(data.message) ?: run {
                    viewModel._errorState.value = data.message
                }
                viewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it propagates instead of being reported as an error
            // message.
            throw e
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                viewModel._errorState.value = e.message
            }
        }
    }
}
