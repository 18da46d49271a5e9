/*
 * Collects a flow of vehicle-detail responses, switching a loading indicator on at start and off
 * at the end, and sends failures to an error sink. A given onLoading callback always takes
 * precedence for loading. Without it, the base view model's loading state is used unless the
 * request is a background one. Successful data is published to vm's vehicle detail state.
 * Unsuccessful responses go first to the typed error callback, then to onError or the base error
 * state, and are then logged.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun <T> CoroutineScope.collectVehicleDetails(
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    vm: RideStartedVM
) {
    flow
        .onStart {
            if (onLoading != null) onLoading(true)
            else if (isBackgroundReq.not()) baseViewModel._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false)
            else if (isBackgroundReq.not()) baseViewModel._loadingState.value = false

            // Exceptions are mapped with mapToErrorConstantOrNull first. If that yields null, an
            // HttpException becomes "UNKNOWN_ERROR" and other exceptions keep their message.
            // Throwables that are not Exceptions always use their message.
            val msg = if (e is Exception) baseViewModel.mapToErrorConstantOrNull(e)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            else e.message

            // invoke returns a non-null Unit, so the fallback to the shared error state runs only
            // when onError is null.
            onError?.invoke(msg) ?: run { baseViewModel._errorState.value = msg }
        }
        .onCompletion {
            // The upstream catch has already handled any failure, so this also runs after errors
            // and switches loading off there too.
            if (onLoading != null) onLoading(false)
            else if (isBackgroundReq.not()) baseViewModel._loadingState.value = false
        }
        .collect {
            try {
                if (it.isSuccess == true) {
                    // A success with null data reports a fixed message. Non-null data is cast, so
                    // a different T throws ClassCastException, which is reported by the outer
                    // catch.
                    it.data?.let { data ->
                        val vehicleDetailModel = data as VehicleDetailModel
                        vm._vehicleDetailStateFlow.value = vehicleDetailModel
                    } ?: run {
                        baseViewModel._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // The typed callback receives the payload of the failed response before its
                    // message is shown.
                    onErrorDataTyped?.invoke(it.data)
                    try {
                        onError?.invoke(it.message)
                            ?: run { baseViewModel._errorState.value = it.message }
                        // Logging comes after the message is shown. If it throws, the inner catch
                        // shows that exception's message.
                        baseViewModel.logBackendError(
                            errorName = it.message,
                            endpoint = it.ep
                        )
                    } catch (ex: Exception) {
                        onError?.invoke(ex.message)
                            ?: run { baseViewModel._errorState.value = ex.message }
                    }
                }
            } catch (e: Exception) {
                onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
            }
        }
}
