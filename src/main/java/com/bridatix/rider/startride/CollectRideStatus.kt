/*
 * Collects a ride-status flow, turns a loading flag on and off around it, and sends each result
 * either into RideStartedVM's ride-status state or to error handling. Loading goes to onLoading
 * when it is given; otherwise it goes to viewModel._loadingState, unless the request is a
 * background one. Errors go to onError when it is given, and to viewModel._errorState otherwise.
 * Upstream failures end in catch, while failures inside emit are caught per item, so collection
 * goes on.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Ride status Flow'unu loading/error durumlarıyla birlikte toplayan yardımcı.
 *
 * Başlangıçta ve bitişte loading durumu onLoading'e ya da (arka plan isteği değilse) _loadingState'e yazılır.
 * CommonData.isSuccess true → model _rideStatusStateFlow'a gönderilir ve setRideStatus çağrılır.
 * false → onErrorDataTyped ve onError callback'leri çağrılır, hata logBackendError ile loglanır.
 * Flow hatalarında BaseViewModel.mapToErrorConstantOrNull() kullanılır; eşleşme yoksa HttpException için
 * "UNKNOWN_ERROR", diğerleri için hata mesajı verilir.
 */
internal suspend fun CoroutineScope.collectRideStatus(
    source: Flow<CommonData<RideStatusModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: RideStartedVM,
) {
    source
        .onStart {
            // A background request without onLoading shows no loading state at all.
            if (onLoading != null) onLoading(true) else if (!isBackgroundReq) viewModel._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
            // Only Exception subclasses are mapped; other Throwables fall through to their
            // message.
            val errorCode = if (e is Exception) {
                viewModel.mapToErrorConstantOrNull(
                    e,
                )
            } else {
                null
            }
            // For example, an unmapped HttpException gives "UNKNOWN_ERROR", an unmapped exception
            // with message "timeout" gives "timeout", and a mapped one gives its constant.
            val message =
                errorCode ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

            onError?.invoke(message) ?: run { viewModel._errorState.value = message }
        }
        .onCompletion {
            if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
        }
        .collect(object : FlowCollector<CommonData<RideStatusModel>> {
            override suspend fun emit(value: CommonData<RideStatusModel>) {
                try {
                    // isSuccess is nullable, and null counts as failure.
                    if (value.isSuccess == true) {
                        val rideStatus = value.data
                        // A success with no data is reported as an error, and nothing is emitted
                        // or stored.
                        if (rideStatus == null) {
                            viewModel._errorState.value = "Bir hata oluştu"
                            return
                        }
                        vm._rideStatusStateFlow.emit(
                            rideStatus,
                        )
                        vm.rideStatus = rideStatus
                    } else {
                        onErrorDataTyped?.invoke(value.data)
                        onError?.invoke(value.message) ?: run { viewModel._errorState.value = value.message }
                        // The failure is logged with its endpoint whether or not onError handled
                        // it.
                        viewModel.logBackendError(value.message, value.ep)
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while one item is handled, including those from the
                    // callbacks, are reported here instead of ending the flow.
                    onError?.invoke(e.message) ?: run { viewModel._errorState.value = e.message }
                }
            }
        })
}
