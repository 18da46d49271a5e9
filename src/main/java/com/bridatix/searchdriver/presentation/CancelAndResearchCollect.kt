/*
 * Collects a cancel-and-research result flow and sends each outcome either to the callbacks or to
 * the shared view-model state. onStart and onCompletion switch loading on and off through
 * onLoading when it is given; otherwise they use model._loadingState unless isBackgroundReq is
 * true. A successful item is published on vm as an Event. A failed item goes to onErrorDataTyped,
 * and its message is then reported and logged.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelAndResearchModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Collects the cancel-and-research flow, driving the loading state and reporting errors.
 */
internal suspend fun collectCancelAndResearch(
    flow: Flow<CommonData<out CancelAndResearchModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (CancelAndResearchModel?) -> Unit)?,
    vm: SearchDriverVM,
) {
    // Sends the message to onError when it is supplied, otherwise to model._errorState; it is used
    // only for exceptions thrown while an emitted item is being handled.
    fun reportError(message: String?) {
        if (onError != null) {
            onError.invoke(message)
        } else {
            model._errorState.value = message
        }
    }
    flow
        .onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            // The model's error constant comes first. A Throwable that is not an Exception skips
            // the mapping, and an unmapped HttpException becomes UNKNOWN_ERROR instead of its own
            // message.
            val uiError =
                (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) {
                onError.invoke(uiError)
            } else {
                model._errorState.value = uiError
            }
        }.onCompletion {
            if (onLoading != null) {
                onLoading.invoke(false)
            } else {
                if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
        }.collect(object : FlowCollector<CommonData<out CancelAndResearchModel>> {
            // Flow.catch only sees exceptions from upstream, so errors thrown here are caught
            // locally and passed to reportError.
            override suspend fun emit(value: CommonData<out CancelAndResearchModel>) {
                try {
                    if (value.isSuccess == true) {
                        // On success with null data, the fixed message goes straight to
                        // _errorState and does not reach onError.
                        value.data?.let { vm._cancelAndResearchStateFlow.value = Event(it) }
                            ?: run { model._errorState.value = "Bir hata oluştu" }
                        return
                    } else {
                        onErrorDataTyped?.invoke(value.data)
                    }
                } catch (e: Exception) {
                    reportError(e.message)
                    // Returning here skips reporting and logging value.message after
                    // onErrorDataTyped has thrown.
                    return
                }

                try {
                    if (onError != null) {
                        onError.invoke(value.message)
                    } else {
                        model._errorState.value = value.message
                    }
                    // Logging runs after the report, so an exception thrown by onError skips it.
                    model.logBackendError(value.message, value.ep)
                } catch (e: Exception) {
                    reportError(e.message)
                }
            }
        })
}
