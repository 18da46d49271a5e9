/*
 * Handles each share-trip result. A success with data marks the ids as shared and tracks an event.
 * A failure passes its data and message to the error callbacks and logs the backend error.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class ShareWithAllEligibleCollector<T>(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: com.bridatix.base.base.viewmodel.BaseViewModel,
    private val vm: com.bridatix.trip.presentation.TripVM,
    private val ids: List<Int>
) : FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out T>> {
    
    override suspend fun emit(value: com.bridatix.base.basepackage.data.source.remote.api.CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                // Returning here skips markShareDone, so a success with no payload leaves the ids
                // unmarked and only sets a fixed message.
                if (data == null) { model._errorState.value = "Bir hata oluştu"; return }
                
                vm.markShareDone(ids)
                vm.trackEvent(
                    com.bridatix.monitoring.domain.type.EventTypesNew.TRUSTED_CONTACTS_LOCATION_SHARED,
                    mapOf(com.bridatix.monitoring.domain.type.PropertyName.TRIGGER_POINT.toString() to "Header")
                )
            } else {
                onErrorDataTyped?.invoke(value.data)
                // When onError is given, it is used instead of writing to the model's error state.
                if (onError != null) onError(value.message) else model._errorState.value = value.message
                model.logBackendError(value.message, value.ep)
            }
        } catch (t: Exception) {
            // Exceptions from the steps above, including those from onErrorDataTyped, become an
            // error message here. emit then returns normally, and collection goes on.
            if (onError != null) onError(t.message) else model._errorState.value = t.message
        }
    }
}
