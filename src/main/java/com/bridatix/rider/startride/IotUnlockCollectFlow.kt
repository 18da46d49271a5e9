/*
 * Collects a flow of status results for an unlock request, keeping a loading indicator in step and
 * routing failures either to caller callbacks or to the view model's error state. Loading is
 * turned on when collection starts and off when it completes. The start and catch steps come from
 * helpers built with the same flags. Each emitted item is checked for success. A failed item goes
 * to the typed callback, then the message handler, then the backend log.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class IotUnlockCollectFlow(
    private val thisCollectFlow: Flow<CommonData<StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?
) {
    suspend fun collectFlow(scope: CoroutineScope) {
        thisCollectFlow
            .onStart(iotUnlockLoadingStart(onLoading, isBackgroundReq, model))
            .catch(iotUnlockErrorHandler(onLoading, isBackgroundReq, model, onError))
            .onCompletion { cause ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect { data ->
                try {
                    // isSuccess is nullable, so a null counts as a failure and takes the else
                    // branch.
                    if (data.isSuccess == true) {
                        val response = data.data
                        if (response != null) {
                            // successful unlock needs no further handling here
                        } else {
                            model._errorState.value = "Bir hata oluştu"
                        }
                    } else {
                        // The typed callback runs first and gets the raw payload, which may be
                        // null; being suspend, it holds up the collector until it returns.
                        if (onErrorDataTyped != null) {
                            onErrorDataTyped.invoke(data.data)
                        }
                        if (onError != null) {
                            onError.invoke(data.message)
                        } else {
                            model._errorState.value = data.message
                        }
                        // The backend error is logged whichever route the message took.
                        model.logBackendError(data.message, data.ep)
                    }
                } catch (e: Exception) {
                    // This catches exceptions thrown inside the collect block, including from the
                    // callbacks; exceptions from upstream are handled by the catch operator
                    // instead.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
    }
}
