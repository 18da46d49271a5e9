/*
 * Collects CommonData responses for creating a call and turns them into UI state on TripVM and
 * BaseViewModel. Loading follows onLoading when it is given; otherwise it follows
 * model._loadingState unless isBackgroundReq is set. A successful response with data is published
 * to vm._createCallStateFlow inside an Event. A failed response first passes its data to
 * onErrorDataTyped, then sends its message to onError or model._errorState, and is then logged.
 * Upstream exceptions are mapped to a message the same way.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class TripVMCreateCallCollectFlow<T>(
    private val flow: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val vm: TripVM,
) {
    /**
     * Suspends until the flow finishes.
     */
    suspend operator fun invoke() {
        flow
            .onStart {
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = true
                }
            }
            .catch { e ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
                // Known exceptions map to an error constant, other HTTP failures to a generic one
                val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) {
                    onError.invoke(message)
                } else {
                    model._errorState.value = message
                }
            }
            .onCompletion {
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }
            .collect(object : FlowCollector<CommonData<out T>> {
                override suspend fun emit(value: CommonData<out T>) {
                    try {
                        // Only an exact true counts as success; null or false goes to the error
                        // path below.
                        if (value.isSuccess == true) {
                            // The data is cast to CallResponseModel. If T is another type, the
                            // cast throws, and the catch below reports that exception's message.
                            value.data?.let { vm._createCallStateFlow.value = Event(it as CallResponseModel) }
                                ?: run { model._errorState.value = "Bir hata oluştu" }
                            // Returning here skips the error callbacks and the backend logging.
                            return
                        }
                        // Runs before, and in addition to, the message handling. It receives the
                        // failed response's data, which may be null.
                        onErrorDataTyped?.invoke(value.data)
                        if (onError != null) {
                            onError.invoke(value.message)
                        } else {
                            model._errorState.value = value.message
                        }
                        // Logging happens after the message is delivered, whichever receiver took
                        // it.
                        model.logBackendError(value.message, value.ep)
                    } catch (e: Exception) {
                        // Collector-side failures such as the cast above do not reach the upstream
                        // catch, so they are reported here.
                        if (onError != null) {
                            onError.invoke(e.message)
                        } else {
                            model._errorState.value = e.message
                        }
                    }
                }
            })
    }
}
