/*
 * Turns each operator status response into MapVM state. Failed responses go to the error callbacks
 * and the backend log, while successful ones clear the blocking loader and publish the status as
 * an Event.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class OperatorStatusCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: MapVM
) : FlowCollector<CommonData<StatusModel>> {

    private fun reportError(message: String?) {
        if (onError != null) onError(message) else baseViewModel._errorState.value = message
    }

    override suspend fun emit(value: CommonData<StatusModel>) {
        try {
            // A null isSuccess counts as failure. The data, possibly null, is passed to
            // onErrorDataTyped before the message is reported.
            if (value.isSuccess != true) {
                onErrorDataTyped?.invoke(value.data)
                reportError(value.message)
                baseViewModel.logBackendError(value.message, value.ep)
                return
            }
            // Success without data writes the error state directly and skips onError.
            val data = value.data ?: run {
                baseViewModel._errorState.value = "Bir hata oluştu"
                return
            }
            viewModel._blockerLoadingState.value = false
            viewModel._operatorStatus.value = Event(data.status)
        } catch (e: Exception) {
            reportError(e.message)
        }
    }
}
