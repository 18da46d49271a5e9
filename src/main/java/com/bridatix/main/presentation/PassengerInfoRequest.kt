/*
 * Starts the passenger-info request: it gets the use case's flow and collects it in the view
 * model's scope, so loading and error state follow the flow, while failures in getting or
 * launching it are mapped to error codes here.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PassengerInfoRequest(
    private val isBackgroundReq: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val vm: MainVM,
) {
    suspend operator fun invoke() {
        // Only an explicit false shows the loader; null behaves like a background request.
        if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = true
        }
        try {
            val passengerInfoFlow = vm.getPassengerInfoUseCase(Unit)
            // Launch returns without waiting for the flow, so the finally block ends this loader
            // early; the flow's onStart and onCompletion then drive the loading state.
            vm.viewModelScope.launch(Dispatchers.Main.immediate) {
                passengerInfoFlow.onStart {
                    PassengerInfoLoadingStart(null, false, vm)()
                }.onCompletion { cause ->
                    if (cause == null) {
                        vm._loadingState.value = false
                    }
                }.catch {
                    // Flow errors land here, not in the outer catch; the handler clears loading
                    // and stores the error unless it is ID_NOT_VERIFIED.
                    PassengerInfoLoadingError(null, vm, onError = { error: String? ->
                        if (error != "ID_NOT_VERIFIED") {
                            vm._errorState.value = error
                        }
                    }, isBackgroundReq = false)(it)
                }.collect {}
            }
        } catch (e: Exception) {
            baseViewModel._errorState.value = baseViewModel.mapToErrorConstantOrNull(e) ?: when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                else -> "UNKNOWN_ERROR"
            }
        } finally {
            if (isBackgroundReq == false) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
