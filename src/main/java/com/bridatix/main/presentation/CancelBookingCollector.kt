/*
 * Turns each CommonData result of the cancel request into view-model effects. A success with data
 * refreshes passenger info and then emits the cancel success event. A success without data sets a
 * fixed error text. A failure is passed to the typed error callback, reported through reportError,
 * and logged together with its endpoint.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CancelBookingCollector<T : Any>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val mainVm: MainVM
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            when (value.isSuccess) {
                true -> {
                    value.data?.let {
                        mainVm.passengerInfo()
                        // This is launched in MainVM's own viewModelScope, so emit returns without
                        // waiting for the event. A failure inside the launched block is not caught
                        // by the surrounding try.
                        mainVm.viewModelScope.launch {
                            mainVm.emitCancelBookingSuccess()
                        }
                    } ?: run { baseViewModel._errorState.value = "Bir hata oluştu" }
                }

                else -> {
                    // The typed callback runs before the message is reported, and it may receive
                    // null data.
                    onErrorDataTyped?.invoke(value.data)
                    reportError(value.message)
                    baseViewModel.logBackendError(value.message, value.ep)
                }
            }
        } catch (e: Exception) {
            // Any exception from the branches or the callbacks is routed to reportError, so emit
            // returns normally and collection continues.
            reportError(e.message)
        }
    }

    /**
     * When onError is set, invoke returns Unit, so the elvis fallback never runs. The shared
     * _errorState is written only when no callback is given.
     */
    private fun reportError(message: String?) {
        onError?.invoke(message)
            ?: run { baseViewModel._errorState.value = message }
    }
}
