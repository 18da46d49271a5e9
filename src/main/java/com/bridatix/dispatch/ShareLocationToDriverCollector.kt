/*
 * Handles each wrapped response of the share-location-to-driver request. A success with data is
 * cast to CommonLatLonModel and published on the dispatch view model's share location flow, and a
 * success with null data sets a fixed error text. A failure hands its data to onErrorDataTyped,
 * then reports and logs the backend message. Exceptions in either stage become messages for
 * onError, or else for the error state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CommonLatLonModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ShareLocationToDriverCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val dispatchVM: DispatchVM
) : FlowCollector<CommonData<out T?>> {
    override suspend fun emit(data: CommonData<out T?>) {
        try {
            when (data.isSuccess) {
                true -> {
                    if (data.data != null) {
                        // A value of another type makes the cast throw, and the catch below
                        // reports that exception's message instead.
                        dispatchVM._shareLocationToDriverFlow.value = data.data!! as CommonLatLonModel
                    } else {
                        viewModel._errorState.value = "Bir hata oluştu"
                    }
                    // The early return keeps successes away from the failure reporting that
                    // follows.
                    return
                }
                else -> {
                    // A throw here is caught below and ends the call, so the backend message is
                    // then neither reported nor logged.
                    onErrorDataTyped?.invoke(data.data)
                }
            }
        } catch (e: Exception) {
            when {
                onError != null -> onError.invoke(e.message)
                else -> viewModel._errorState.value = e.message
            }
            return
        }
        // Unsuccessful response: report the backend message and log it
        try {
            when {
                onError != null -> onError.invoke(data.message)
                else -> viewModel._errorState.value = data.message
            }
            // This log is skipped when reporting the message throws.
            viewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            when {
                onError != null -> onError.invoke(e.message)
                else -> viewModel._errorState.value = e.message
            }
        }
    }
}
