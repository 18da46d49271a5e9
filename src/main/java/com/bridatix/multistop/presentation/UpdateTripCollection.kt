/*
 * Turns a flow of trip-stop update responses into view-model state. onStart raises loading, the
 * collector sends each emission either to the update event or to error reporting, catch handles
 * failures thrown upstream, and onCompletion clears loading. A supplied callback always takes
 * precedence over the shared view-model state. When a request is background and has no loading
 * callback, the loading state is left untouched.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Collects the UpdateTrip flow. Drives the loading state, publishes a successful
 * result to [MultiStopVM._updateAddress] as an [Event], and reports failures
 * through [onError] or the view model's error state.
 */
internal suspend fun collectUpdateTrip(
    flow: Flow<CommonData<UpdateStopsModel>>,
    vm: MultiStopVM,
    model: BaseViewModel,
    isBackgroundReq: Boolean,
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (UpdateStopsModel?) -> Unit)?,
) {
    flow
        .onStart {
            if (onLoading != null) onLoading.invoke(true) else if (!isBackgroundReq) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) model._loadingState.value = false
            // An Exception is first mapped with mapToErrorConstantOrNull. If that yields null, an
            // HttpException becomes UNKNOWN_ERROR and anything else falls back to its own message,
            // which may itself be null.
            val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError.invoke(message) else model._errorState.value = message
        }
        .onCompletion {
            // This runs after normal completion and also after a caught failure, so loading is
            // cleared in both cases.
            if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) model._loadingState.value = false
        }
        .collect { data ->
            try {
                // isSuccess is nullable, and null takes the failure branch.
                if (data.isSuccess == true) {
                    val resp = data.data
                    if (resp != null) {
                        vm._updateAddress.value = Event(resp)
                    } else {
                        // A success without a payload is reported only through the shared error
                        // state, never through onError.
                        model._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // The typed callback gets the payload first. The backend error is logged
                    // whichever way the message is reported.
                    onErrorDataTyped?.invoke(data.data)
                    if (onError != null) onError.invoke(data.message) else model._errorState.value = data.message
                    model.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                // Exceptions thrown in the collector, including those from callbacks, land here,
                // because catch only sees upstream failures.
                if (onError != null) onError.invoke(e.message) else model._errorState.value = e.message
            }
        }
}
