/*
 * Collects a by-place response flow and routes its outcome: loading turns on at start and off at
 * completion or failure, a successful body is emitted to the view model's by-coordinates flow, and
 * a failure becomes a message for onError or the model's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun CoroutineScope.collectByPlace(
    flow: Flow<CommonData<out ByCoordinatesAndPlaceModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (ByCoordinatesAndPlaceModel?) -> Unit)?,
    vm: TripConfirmVM
) {
    flow.onStart { TripConfirmVMGetByPlaceOnStart(onLoading, isBackgroundReq, model)(this) }
        .catch { e ->
            onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
            // A mapped error constant wins; otherwise an HttpException becomes UNKNOWN_ERROR and
            // any other throwable keeps its own message, which may be null.
            val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            onError?.invoke(message) ?: run { model._errorState.value = message }
        }
        .onCompletion { onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false } }
        .collect { data ->
            try {
                // A null isSuccess counts as failure.
                if (data.isSuccess == true) {
                    val body = data.data
                    if (body == null) {
                        // A success without a body skips onError and always writes this fixed
                        // message to the model's error state.
                        model._errorState.value = "Bir hata oluştu"
                        return@collect
                    }
                    vm._byCoordinates.emit(body)
                } else {
                    onErrorDataTyped?.invoke(data.data)

                    onError?.invoke(data.message) ?: run { model._errorState.value = data.message }
                    model.logBackendError(data.message, data.ep)
                }
            } catch (e: Exception) {
                onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
}
