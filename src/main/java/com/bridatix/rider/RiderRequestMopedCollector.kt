/*
 * Handles each CommonData item from the moped-request flow. Successful payloads go to
 * RiderMainVM's state flow. Failures go to the caller's callbacks or the shared error state, and
 * are logged.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RiderRequestMopedCollector<T>(
    val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    val model: BaseViewModel,
    private val vm: RiderMainVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (data.isSuccess == true) {
                val dataVal = data.data
                // A success without data is reported as a generic error, and nothing is emitted.
                if (dataVal == null) {
                    model._errorState.value = (
                        "Bir hata oluştu"
                    )
                    return
                }
                // The cast assumes T is Boolean; a failing cast lands in the catch below.
                vm._riderRequestMopedStateFlow.emit(
                    (dataVal as Boolean)
                )
            } else {
                // This runs before the message callback. The backend error is logged whether or
                // not onError is set.
                onErrorDataTyped?.invoke(data.data)
                if (onError != null) onError.invoke(data.message)
                else {
                    model._errorState.value = (data.message)
                }
                model.logBackendError(
                    data.message,
                    data.ep
                )
            }
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message)
            else {
                model._errorState.value = (e.message)
            }
        }
    }
}
