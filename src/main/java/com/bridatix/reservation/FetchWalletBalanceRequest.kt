package com.bridatix.reservation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal fun fetchWalletBalanceRequest(
    isBackgroundReq: Boolean?,
    model: BaseViewModel,
    vm: ReservationVM
) {
    // Set loading state if not a background request
    if (isBackgroundReq == false){
        // A null flag counts as a background request, so loading is left untouched.
        model._loadingState.value = true
    }

    var launched = false
    try {
        try {
            // use case returns the balance flow
            val collectFlow = vm.getWalletBalanceUseCase.invoke(Unit)
            // launch returns at once, so loading is cleared inside the coroutine when collection ends,
            // and collection errors never reach this catch.
            vm.viewModelScope.launch(context = Dispatchers.Main.immediate) {
                try {
                    // A null flag counts as a background request.
                    FetchWalletBalanceCollectBlock(
                        flow = collectFlow,
                        onLoading = null,
                        isBackgroundRequest = isBackgroundReq != false,
                        baseViewModel = vm,
                        onError = null,
                        onErrorDataTyped = null,
                        viewModel = vm
                    ).invoke(this)
                } finally {
                    if (isBackgroundReq == false){
                        model._loadingState.value = false
                    }
                }
            }
            launched = true
        } catch (e: Exception) {
            // A null mapping falls back to a fixed constant per exception type.
            model._errorState.value =
                model.mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> "UNKNOWN_ERROR"
                }
        }
    } finally {
        // Set loading state to false if not a background request and nothing was launched
        if (isBackgroundReq == false && !launched){
            model._loadingState.value = false
        }
    }
}
