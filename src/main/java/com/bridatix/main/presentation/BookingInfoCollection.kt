/*
 * Collects a flow of booking responses and wires its start, error and completion phases to
 * bookingInfoOnStart, bookingInfoOnError and bookingInfoOnCompletion, passing each the same
 * loading callback and background flag. Each emitted item is either published to
 * vm._bookingInfoResponse or reported as an error through onError or model._errorState.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun CoroutineScope.collectBookingInfo(
    flow: Flow<CommonData<out BookingModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (BookingModel?) -> Unit)?,
    onFreshBookingInfo: ((BookingModel) -> Unit)?,
    vm: MainVM,
) {
    flow
    .onStart { bookingInfoOnStart(onLoading, isBackgroundReq, model) }
    .catch { e -> bookingInfoOnError(e, onLoading, model, onError, isBackgroundReq) }
    .onCompletion { e -> bookingInfoOnCompletion(e, onLoading, isBackgroundReq, model) }
    .collect {
        try {
        // Comparing with true means a null isSuccess is handled as a failure.
        if (it.isSuccess==true) {
            (it.data)?.let { data ->
                onFreshBookingInfo?.invoke((data as BookingModel))
                vm._bookingInfoResponse.value = data
            }
                ?:run {
                    model._errorState.value = "Bir hata oluştu"
                }
            // A successful response ends here; only failures are reported below
            return@collect
        }else{
            // Failures pass the raw data to the typed callback, then fall through to the message
            // reporting below.
            onErrorDataTyped?.invoke(it.data)
        }
        }catch (e:Exception){
            // An exception here skips the backend logging. onError returns Unit when it is
            // present, so _errorState is written only when onError is null.
            onError?.invoke(e.message)?: run {  model._errorState.value = e.message }
            return@collect
        }
        try {
        onError?.invoke(it.message)?: run {  model._errorState.value = it.message }
        model.logBackendError(it.message,it.ep)
        }catch (e:Exception){
            onError?.invoke(e.message)?: run {  model._errorState.value = e.message }

        }
    }
}
