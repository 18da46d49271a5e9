/*
 * Collects a request flow of CommonData<StatusModel> and routes its outcome. The loading flag goes
 * on when collection starts and off when it ends or fails. Each result's data or error goes to the
 * caller's callbacks or to shared view-model state. A supplied onLoading or onError callback takes
 * over from model._loadingState or model._errorState. Background requests without onLoading leave
 * the loading flag alone. Successful data is published on vm._startRideCheckListResponse.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class SendCheckListRequestCollector(
    private val flow: Flow<CommonData<StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: RiderChecklistVM,
    private val scope: CoroutineScope
) {
    suspend fun collectRequest() {
            flow
                .onStart {
                    if (onLoading != null) {
                        onLoading.invoke(true)
                    } else {
                        if (!isBackgroundReq) {
                            model._loadingState.value = true

                        }
                    }
                }.catch { e ->
                    if (onLoading != null) {
                        onLoading.invoke(false)
                    } else {
                        if (!isBackgroundReq) {
                            model._loadingState.value = false

                        }
                    }
                    // The model's error constant wins when it is non-null. If it is null, an
                    // unmapped HttpException yields "UNKNOWN_ERROR" and any other exception yields
                    // its own message. A Throwable that is not an Exception skips the mapper.
                    val mappedError = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) {
                            "UNKNOWN_ERROR"
                        } else {
                            e.message
                        }

                    if (onError != null) {
                        onError.invoke(mappedError)
                    } else {
                        model._errorState.value = mappedError

                    }
                }.onCompletion {
                    // This also runs after catch has handled an error, because catch sits upstream
                    // of it.
                    if (onLoading != null) {
                        onLoading.invoke(false)
                    } else {
                        if (!isBackgroundReq) {
                            model._loadingState.value = false

                        }
                    }
                }.collect { result ->
                    try {
                        // A null isSuccess counts as a failure.
                        if (result.isSuccess == true) {
                            val successData = result.data
                            if (successData != null) {
                                vm._startRideCheckListResponse.value = successData
                            } else {
                                // A success without data always goes to model._errorState, even
                                // when onError is given.
                                model._errorState.value = "Bir hata oluştu"

                            }
                        } else {
                            // The raw failure data goes out first, and the message is still
                            // reported afterwards.
                            if (onErrorDataTyped != null) {
                                onErrorDataTyped.invoke(result.data)
                            }
                            // invoke returns Unit, never null, so run only executes when onError
                            // is absent.
                            onError?.invoke(result.message) ?: kotlin.run {
                                model._errorState.value = result.message

                            }
                            // This logs every failure, whichever error channel was used.
                            model.logBackendError(result.message, result.ep)
                        }

                    } catch (e: Exception) {
                        if (onError != null) {
                            onError.invoke(e.message)
                        } else {
                            model._errorState.value = e.message

                        }
                    }
                }
    }
}
