/*
 * Turns each address-add response into view-model effects. A successful response with a true
 * status reloads the address list and the destination for the current picker position. Failures go
 * to the callbacks or the shared error state, and backend failures are also logged.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAddCollector<T>(
    private val launchScope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: AddressPointPickerVM,
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            // isSuccess is nullable, and null counts as failure, so it takes the else branch.
            if (data.isSuccess == true) {
                val dataItem = data.data
                if (dataItem != null) {
                    // The payload is cast to StatusModel whatever T is. A payload of another type
                    // throws ClassCastException, which the catch below reports by its message.
                    val dataTyped = dataItem as StatusModel
                    if (dataTyped.status) {
                        vm.getAddresses()
                        vm.getAddressDestination(vm.pickerPosition)
                    }
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Failed response: hand the payload over, then report the backend message
                onErrorDataTyped?.invoke(data.data)
                // invoke returns Unit, so the run block runs only when no onError callback was
                // given. The catch below uses the same pattern.
                onError?.invoke(data.message) ?: run {
                    baseViewModel._errorState.value = data.message
                }
                baseViewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
