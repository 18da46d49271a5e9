/*
 * Collects a flow of vehicle image responses, driving a loading indicator and routing failures to
 * supplied callbacks or to the base view model's error state. On success it records the vehicle
 * code and emits the image model to the reservation view model's image flow.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class VehicleImageCollectAction(
    private val source: Flow<CommonData<out VehicleImageModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val reservationVM: ReservationVM,
    private val code: String
) {
    suspend operator fun invoke(launchScope: CoroutineScope) {
        source
            .onStart {
                // A supplied loading callback takes precedence; the shared loading state is
                // touched only for foreground requests.
                if (onLoading != null) onLoading.invoke(true)
                else if (!isBackgroundReq) viewModel._loadingState.value = true
            }
            .catch { error ->
                if (onLoading != null) onLoading.invoke(false)
                else if (!isBackgroundReq) viewModel._loadingState.value = false

                val errorEx = error as? Exception
                // Exceptions are first mapped to an error constant; if none applies, HTTP errors
                // become UNKNOWN_ERROR and others use their own message.
                val mappedMsg = errorEx?.let { ex -> viewModel.mapToErrorConstantOrNull(ex) }
                    ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message
                if (onError != null) onError.invoke(mappedMsg) else viewModel._errorState.value = mappedMsg
            }
            .onCompletion {
                if (onLoading != null) onLoading.invoke(false)
                else if (!isBackgroundReq) viewModel._loadingState.value = false
            }
            .collect { data ->
                try {
                    if (data.isSuccess == true) {
                        // A successful response with null data is reported as an error and nothing
                        // is emitted.
                        val typed = data.data ?: run {
                            viewModel._errorState.value = "Bir hata oluştu"
                            return@collect
                        }
                        // The code is set before the emit, so it is already updated when the image
                        // is published.
                        reservationVM.selectedVehicleCode = code
                        reservationVM._vehicleImageStateFlow.emit(typed)
                    } else {
                        // Failed responses pass their raw data to the typed handler first, then
                        // report the message and log it with the endpoint.
                        onErrorDataTyped?.invoke(data.data)
                        if (onError != null) onError.invoke(data.message) else viewModel._errorState.value = data.message
                        viewModel.logBackendError(data.message, data.ep)
                    }
                } catch (t: Exception) {
                    if (onError != null) onError.invoke(t.message) else viewModel._errorState.value = t.message
                }
            }
    }
}
