/*
 * Collects the end-reservation flow once: loading is raised on start and cleared on completion,
 * upstream exceptions are mapped in catch, and each emitted result is checked inside collect,
 * where success stores the model and failure reports the message.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Collects the end-reservation flow, driving the loading and error state of [baseVm]
 * and publishing a successful result to [vm].
 */
internal class EndReservationBlock(
    private val thisCollectFlow: kotlinx.coroutines.flow.Flow<CommonData<out CancelReservationModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseVm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: ReservationStartVM,
) {
    suspend fun endReservation(scope: kotlinx.coroutines.CoroutineScope) {
        thisCollectFlow
            .onStart {
                // A given onLoading callback wins; otherwise the shared loading flag changes only
                // for requests that are not background requests.
                if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseVm._loadingState.value = true
            }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseVm._loadingState.value = false
                // The view model's mapper gets the first try; if it yields null, an HttpException
                // becomes UNKNOWN_ERROR and any other throwable keeps its own message.
                val mapped = (e as? Exception)?.let { baseVm.mapToErrorConstantOrNull(it) } ?: when (e) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> e.message
                }
                // onError returns Unit, so the run block executes only when no callback was given.
                onError?.invoke(mapped) ?: run { baseVm._errorState.value = mapped }
            }
            .onCompletion {
                // Runs after both success and failure, so loading is cleared even after catch has
                // cleared it.
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseVm._loadingState.value = false
            }
            .collect { data ->
                try {
                    // A null isSuccess is treated as a failure.
                    if (data.isSuccess == true) {
                        val result = data.data
                        if (result != null) {
                            vm._endReservationStateFlow.value = result
                        } else {
                            baseVm._errorState.value = "Bir hata oluştu"
                        }
                    } else {
                        // A failure passes on the raw payload and the message, and is logged with
                        // its endpoint whether or not onError exists.
                        onErrorDataTyped?.invoke(data.data)
                        onError?.invoke(data.message) ?: run { baseVm._errorState.value = data.message }
                        baseVm.logBackendError(data.message, data.ep)
                    }
                } catch (e: Exception) {
                    // catch only sees upstream errors, so exceptions thrown while handling an item
                    // are caught here.
                    onError?.invoke(e.message) ?: run { baseVm._errorState.value = e.message }
                }
            }
    }
}
