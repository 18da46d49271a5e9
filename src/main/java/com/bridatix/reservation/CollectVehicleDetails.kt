/*
 * Collects a flow of vehicle-detail responses, with start, upstream failure and completion routed
 * to the vehicle-details loading and error helpers. Each item either publishes vm.toListAvailables
 * output to vm._vehicleDetailStateFlow or sets an error and logs it to the backend.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun CoroutineScope.collectVehicleDetails(
    sourceFlow: Flow<CommonData<out VehicleDetailModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: ReservationStartVM
) {
    // catch sits before onCompletion, so an upstream failure is handled first and the flow then
    // completes normally, letting the hide step run after errors as well as after success.
    sourceFlow
        .onStart { showVehicleDetailsLoading(onLoading, isBackgroundReq, baseViewModel) }
        .catch { e -> handleVehicleDetailsError(e, onLoading, baseViewModel, onError, isBackgroundReq) }
        .onCompletion { hideVehicleDetailsLoading(onLoading, isBackgroundReq, baseViewModel) }
        .collect {
            try {
                // isSuccess is compared with true, so a null flag takes the failure branch.
                if (it.isSuccess == true) {
                    val data = it.data
                    // A success without data counts as an error: a fixed message is set and this
                    // item is skipped without emitting.
                    if (data == null) {
                        baseViewModel._errorState.value = "Bir hata oluştu"
                        return@collect
                    }
                    vm._vehicleDetailStateFlow.emit(vm.toListAvailables(data as VehicleDetailModel))
                } else {
                    // Details are still published when present, even on a failed response
                    it.data?.let { vm._vehicleDetailStateFlow.emit(vm.toListAvailables(it as VehicleDetailModel)) }
                    // invoke returns Unit, never null, so the error-state fallback runs only when
                    // onError itself is null; the backend log happens either way.
                    onError?.invoke(it.message)
                        ?: run { baseViewModel._errorState.value = it.message }
                    baseViewModel.logBackendError(
                        it.message,
                        it.ep
                    )
                }
            } catch (e: Exception) {
                // This covers exceptions thrown while handling an item, such as from emit or
                // logging, while upstream failures go to the catch operator. Known network
                // exceptions become fixed error constants.
                when (e) {
                    is java.util.concurrent.TimeoutException -> {
                        baseViewModel._errorState.value = "TIME_OUT"
                    }

                    is java.net.ProtocolException -> {
                        baseViewModel._errorState.value = "TRY_AGAIN"
                    }

                    is java.io.EOFException -> {
                        baseViewModel._errorState.value = "ERROR_EOFE"
                    }

                    is HttpException -> {
                        when (e.code()) {
                            502 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 500..599 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 400..499 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            else -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                    }

                    else -> {
                        // Other exceptions pass their raw message to onError, or to the error
                        // state when no callback is given.
                        onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
                    }
                }
            }
        }
}
