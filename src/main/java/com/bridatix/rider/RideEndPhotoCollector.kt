/*
 * Handles each response from the ride-end photo upload flow. A successful response's data is cast
 * to String and emitted into the view model's upload-photo state flow. A failed one first goes to
 * the typed error callback, then to error reporting and the backend error log. Errors go to
 * onError when one is given, otherwise to the model's error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RideEndPhotoCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: RiderMainVM
) : FlowCollector<CommonData<T>> {

    private fun reportError(message: String?) {
        if (onError != null) {
            onError.invoke(message)
        } else {
            model._errorState.value = message
        }
    }

    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                @Suppress("UNCHECKED_CAST")
                val body = (value.data ?: run {
                    model._errorState.value = "Bir hata oluştu"
                    return
                }) as String
                vm._uploadPhotoStateFlow.emit(body)
            } else {
                if (onErrorDataTyped != null) {
                    onErrorDataTyped.invoke(value.data)
                }
                // If reporting or logging throws, the exception's message is reported in its
                // place.
                try {
                    reportError(value.message)
                    model.logBackendError(value.message, value.ep)
                } catch (e: Exception) {
                    reportError(e.message)
                }
            }
        } catch (e: Exception) {
            reportError(e.message)
        }
    }
}
