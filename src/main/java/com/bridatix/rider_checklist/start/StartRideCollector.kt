/*
 * Turns each CommonData emission into view model state. Successful payloads go to the start-ride
 * state flow. Failures go to the typed and message callbacks, or to the shared error state, and
 * are logged with their endpoint.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class StartRideCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: RiderChecklistVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                // Non-null data is cast to StartRideModel whatever T is, and a failed cast is
                // caught below and reported like any other exception.
                value.data?.let { data ->
                    vm._startRideStateFlow.value = (data as StartRideModel)
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                // Failed response: typed error callback first, then message reporting and backend logging
                onErrorDataTyped?.invoke(value.data)
                // A non-null onError returns Unit, so the elvis branch sets the error state only
                // when no callback was given.
                onError?.invoke(value.message) ?: run {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
