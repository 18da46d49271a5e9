/*
 * Collects a flow of CommonData results for the route to a selected vehicle, emitting successful
 * data into the vm's route state flow and sending failures to onError or the model's error state.
 * Loading is switched on at start and off on error and on completion. Either step uses onLoading
 * when given, otherwise the model's loading state, which background requests leave untouched.
 * Upstream exceptions are mapped inside catch, and exceptions thrown while handling an item go to
 * reportError.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectRouteToSelectedVehicle(
    source: Flow<CommonData<*>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: ReservationVM,
) {
    // Used only inside collect, because catch never sees exceptions thrown downstream; it passes
    // the raw message without mapping.
    fun reportError(e: Exception) {
        if (onError != null) onError(e.message)
        else model._errorState.value = e.message
    }

    source
        .onStart {
            if (onLoading != null) onLoading(true)
            else if (!isBackgroundReq) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false
            // A mapped constant wins; if mapping yields null, an HttpException becomes
            // "UNKNOWN_ERROR" and any other throwable gives its own message, while non-Exception
            // throwables skip mapping.
            val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            // invoke returns non-null Unit, so run executes only when onError is null.
            onError?.invoke(msg) ?: run { model._errorState.value = msg }
        }
        .onCompletion {
            // Also runs after catch, so on the error path loading is cleared twice.
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) model._loadingState.value = false
        }
        .collect { result ->
            try {
                // A null isSuccess is treated as failure.
                if (result.isSuccess == true) {
                    val data = result.data
                    if (data == null) {
                        // Success without data writes a fixed message straight to the error state,
                        // bypassing onError, and skips only this item.
                        model._errorState.value = "Bir hata oluştu"
                        return@collect
                    }
                    // Data of another type throws ClassCastException here, which reportError
                    // handles.
                    vm._routeSelectedVehicleStateFlow.emit(data as GetRouteSelectedVehicleModel)
                } else {
                    // Failure order: typed data callback, then message reporting, then backend
                    // logging with the endpoint.
                    onErrorDataTyped?.invoke(result.data)
                    onError?.invoke(result.message) ?: run { model._errorState.value = result.message }
                    model.logBackendError(result.message, result.ep)
                }
            } catch (e: Exception) { reportError(e) }
        }
}
