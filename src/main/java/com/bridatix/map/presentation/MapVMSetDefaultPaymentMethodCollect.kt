/*
 * Collects a flow of CommonData responses for setting the default payment method. Unless
 * isBackgroundReq is true, it shows loading for the length of the collection. A successful
 * StatusModel is published as an Event on mapVm._setDefaultPaymentMethod. Errors go to onError
 * when it is given, and to viewModel._errorState otherwise.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects the setDefaultPaymentMethod response and publishes the result on the map view model.
 */
suspend fun CoroutineScope.collectSetDefaultPaymentMethod(
    flow: Flow<CommonData<*>>,
    onError: ((String?) -> Unit)?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    mapVm: MapVM
) {
    // Loading and error handling around the request
    flow
        .onStart {
            if (!isBackgroundReq) onLoading?.invoke(true)
        }
        .catch { e ->
            if (!isBackgroundReq) onLoading?.invoke(false)
            // catch sees only upstream exceptions. When onError is null, the invoke yields null,
            // so the elvis run writes the message to _errorState instead.
            onError?.invoke(e.message) ?: run {
                viewModel._errorState.value = e.message
            }
        }
        .onCompletion {
            // onCompletion sits after catch, so it also runs once an upstream error has been
            // handled.
            if (!isBackgroundReq) onLoading?.invoke(false)
        }
        .collect { data ->
            try {
                if (data.isSuccess == true) {
                    // A successful response with null data is still reported with a fixed error
                    // message. Data that is not a StatusModel throws on the cast and lands in the
                    // catch below.
                    data.data?.let { statusModel ->
                        // Success - set the event
                        mapVm._setDefaultPaymentMethod.value = Event(statusModel as StatusModel)
                    } ?: run {
                        viewModel._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // On failure the raw data goes to onErrorDataTyped first, then the message is
                    // reported and logged with the endpoint.
                    onErrorDataTyped?.invoke(data.data)
                    onError?.invoke(data.message) ?: run {
                        viewModel._errorState.value = data.message
                    }
                    viewModel.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                onError?.invoke(e.message) ?: run {
                    viewModel._errorState.value = e.message
                }
            }
        }
}
