/*
 * Handles the results of an add-address request. A success whose status is true reloads the
 * address list and the destination for the view model's selected position. On failure, the failed
 * payload and server message go to the supplied callbacks or the shared error state, and the error
 * is logged.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class AddAddressCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: SelectAddressVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // Only a true status triggers the reloads; a false status ends silently.
                    if ((it as StatusModel).status) {
                        vm.getAddresses()
                        vm.getAddressDestination(vm.selectedPosition)
                    }
                } ?: run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps the failure path below from running for successful
                // responses.
                return
            }
            onErrorDataTyped?.invoke(value.data)
            onError?.invoke(value.message) ?: run { baseViewModel._errorState.value = value.message }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
