/*
 * Runs the cancel-transfer request flow and handles its result. The shared start and error helpers
 * run around the collection. Each emitted CommonData either raises the view model's cancel event
 * or is reported as an error. Messages go to onError when it is supplied, otherwise to the base
 * model's error state.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * onLoading and onError take precedence over the model's states, so isBackgroundReq only matters
 * when onLoading is null.
 */
internal class CancelTransferCollectFlow(
    private val collectFlow: Flow<CommonData<*>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: TransferDetailVM,
) {
    suspend operator fun invoke() {
        collectFlow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion {
                // onCompletion runs after success, failure or cancellation, so loading is cleared
                // even when catch has already handled an exception.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect(
                object : kotlinx.coroutines.flow.FlowCollector<CommonData<*>> {
                    override suspend fun emit(value: CommonData<*>) {
                        try {
                            // A null isSuccess counts as a failure, just like false.
                            if (value.isSuccess == true) {
                                val payload = value.data
                                if (payload != null) {
                                    vm._cancelEvent.value = com.bridatix.base.utils.Event(true)
                                } else {
                                    // A success without data is still reported as an error, with a
                                    // fixed message, and the cancel event is not raised.
                                    model._errorState.value = "Bir hata oluştu"
                                }
                                // Returning here keeps a success from reaching the failure
                                // reporting below.
                                return
                            } else {
                                onErrorDataTyped?.invoke(value.data)
                            }
                        } catch (e: Exception) {
                            // If the typed error handler throws, its message is reported and the
                            // return skips the backend message and logging.
                            if (onError != null) onError.invoke(e.message)
                            else model._errorState.value = e.message
                            return
                        }

                        try {
                            if (onError != null) {
                                onError.invoke(value.message)
                            } else {
                                model._errorState.value = value.message
                            }
                            // The backend error is logged with its message and ep after the
                            // message has been delivered to either destination.
                            model.logBackendError(value.message, value.ep)
                        } catch (e: Exception) {
                            if (onError != null) onError.invoke(e.message)
                            else model._errorState.value = e.message
                        }
                    }
                },
            )
    }
}
