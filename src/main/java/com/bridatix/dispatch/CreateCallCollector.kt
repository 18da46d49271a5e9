/*
 * Turns each CommonData result into a new create-call event on the dispatch view model or into an
 * error report. Errors go to onError when it is given, and to the base model's error state
 * otherwise.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** [createCall] akışı için collector. */
class CreateCallCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val vm: DispatchVM,
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess is treated as a failure.
            if (value.isSuccess == true) {
                // A success with null data writes a fixed generic message straight to the base
                // error state and skips onError.
                val data = value.data ?: run {
                    baseModel._errorState.value = "Bir hata olu\u015ftu"
                    return
                }
                // The unchecked cast throws ClassCastException if T is not a CallResponseModel,
                // and the outer catch reports it.
                vm._createCallStateFlow.value = Event(data as CallResponseModel)
            } else {
                // The typed callback gets the raw data first, even when it is null. If it throws,
                // the error is reported by the outer catch.
                onErrorDataTyped?.invoke(value.data)
                try {
                    this.reportError(value.message)
                    baseModel.logBackendError(value.message, value.ep)
                } catch (e: Exception) {
                    this.reportError(e.message)
                }
            }
        } catch (e: Exception) {
            this.reportError(e.message)
        }
    }

    private fun reportError(message: String?) {
        // The fallback runs only when onError is null, because invoking the callback yields Unit,
        // not null.
        onError?.invoke(message) ?: run { baseModel._errorState.value = message }
    }
}
