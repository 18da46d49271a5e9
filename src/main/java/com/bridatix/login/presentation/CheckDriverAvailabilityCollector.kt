/*
 * Turns each result from the driver-availability flow into view-model updates. A successful result
 * with data is pushed to the OTP view model's shared flow, then saved in a separate coroutine. A
 * failed result goes to the optional callbacks or the error state and is logged to the backend.
 */
package com.bridatix.login.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.DriverAvailabilityModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CheckDriverAvailabilityCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: OtpVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            // A success flag that is false or null takes the failure branch.
            if (value.isSuccess == true) {
                val typed = value.data ?: run {
                    model._errorState.value = "Bir hata oluştu"
                    return
                }
                vm.emitSharedFlow(vm._checkDriverAvailabilityResponse, (typed as DriverAvailabilityModel).driverAvailable ?: false)
                // The save runs in its own coroutine on the view model's scope, so emit returns
                // without waiting for it.
                vm.viewModelScope.launch {
                    CheckDriverAvailabilitySaveProcess(vm, typed as DriverAvailabilityModel)()
                }
            } else {
                onErrorDataTyped?.invoke(value.data)
                onError?.let {
                    it(value.message)
                } ?: run {
                    model._errorState.value = value.message
                }

                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.let {
                it(e.message)
            } ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
