/*
 * Receives each driver phone response. On success it stores the phone number on the trip state
 * manager; on failure it reports the error through a callback or the model's error state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDriverPhoneCollector<T : Any>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: TripVM,
) : FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out T>> {
    override suspend fun emit(
        data: com.bridatix.base.basepackage.data.source.remote.api.CommonData<out T>,
    ) {
        // The try is needed because the flow's catch operator does not cover exceptions raised
        // here, such as a failed cast of the payload.
        try {
            if (data.isSuccess == true) {
                val responseData = data.data
                if (responseData != null) {
                    val response = responseData as com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
                    // A null or blank number is dropped and any number stored earlier stays in
                    // place. For example, a value of "  " leaves driverCallPhoneNumber unchanged.
                    val phoneNumber = response.phoneNumber?.takeIf { it.isNotBlank() }
                    if (phoneNumber != null) {
                        vm.tripStateManager.driverCallPhoneNumber = phoneNumber
                    }
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Any isSuccess that is not true, including null, lands here. The typed callback
                // gets the raw payload before the message is reported and logged with its
                // endpoint.
                onErrorDataTyped?.invoke(data.data)
                if (onError != null) {
                    onError(data.message)
                } else {
                    model._errorState.value = data.message
                }
                model.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
