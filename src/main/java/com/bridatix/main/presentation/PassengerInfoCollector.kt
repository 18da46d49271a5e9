/*
 * Handles each passenger info response. A success with data is published to the view model's
 * passenger info state, sets the external device id from its uuid, may mark verification as
 * VERIFIED, and is saved to storage. A success without data sets a fixed error message. A failure
 * is first passed to onErrorDataTyped. Its message is then reported through onError or the error
 * state and logged with its endpoint.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class PassengerInfoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: MainVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // This is an unchecked cast against T, so data of any other type throws
                    // ClassCastException. The catch below reports that as an error.
                    val result = data as PassengerInfoModel
                    vm._passengerInfoFlow.value = result

                    // Set external device ID from passenger UUID
                    result.uuid?.let { uuid ->
                        vm.setExternalDeviceIdUseCase(uuid)
                    }

                    // If passenger info has valid TCKN, mark as verified
                    if (vm._passengerInfoFlow.value?.isTCKNValid == true) {
                        vm._verificationStatus.value = ProfileVerificationStatus.VERIFIED
                    }

                    // The save runs in viewModelScope, not in the collecting scope. emit returns
                    // without waiting for it, and cancelling this collection does not cancel the
                    // save.
                    vm.viewModelScope.launch {
                        PassengerInfoSaveDataStore(vm, result).invoke()
                    }
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps a handled success out of the failure reporting below.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // If onErrorDataTyped or the success handling throws, only that exception's message is
            // reported. The response's own message is never reported or logged.
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
            return
        }

        try {
            onError?.invoke(value.message) ?: run {
                model._errorState.value = value.message
            }
            // This runs only if reporting the message did not throw.
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
