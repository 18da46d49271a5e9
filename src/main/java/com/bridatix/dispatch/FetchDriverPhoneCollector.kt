/*
 * Handles each CommonData result of the driver-phone request. On success it casts the data to
 * CallResponseModel and writes a non-blank phone number into the trip state manager of DispatchVM.
 * On failure it sends the error to the callbacks or the shared error state and logs it.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchDriverPhoneCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((message: String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val dispatchVM: DispatchVM
) : FlowCollector<CommonData<T?>> {
    // On success stores the driver's phone number; otherwise reports and logs the backend error.
    override suspend fun emit(value: CommonData<T?>) {
        try {
            if (value.isSuccess == true) {
                if (value.data != null) {

                    // If T is not CallResponseModel, this cast throws ClassCastException, which
                    // the outer catch turns into an error message.
                    val response = value.data as CallResponseModel
                    // A null or blank number stores nothing, so any number stored earlier stays.
                    val number = response.phoneNumber?.takeIf { it.isNotBlank() }

                    number?.let {
                        dispatchVM.tripStateManager.driverCallPhoneNumber = it
                    }
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed callback gets the failure payload first; the log call below runs
                // whether or not a callback is set.
                onErrorDataTyped?.invoke(value.data)
                onError?.invoke(value.message)
                    ?: run { baseViewModel._errorState.value = value.message }
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message)
                ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
