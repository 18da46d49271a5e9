/*
 * Handles each cancel-booking response. A failed BaseResponse is logged and passed to onError, but
 * this does not stop the steps below: the cancel outcome is still published as a one-shot Event
 * and several dispatch states are cleared on the DispatchVM. Exceptions thrown during this
 * handling become fixed error strings on the base model's error state, or reach onError.
 */
package com.bridatix.dispatch

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import com.bridatix.base.utils.Event

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class CancelBookingCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: DispatchVM,
    private val scope: CoroutineScope
) : FlowCollector<CancelBookingResponse> {
    override suspend fun emit(value: CancelBookingResponse) {
        try {
            // A null isSuccess is not treated as a failure.
            if (value is BaseResponse && value.isSuccess == false) {
                // A null message is reported as "UNKNOWN_ERROR".
                val errorCode = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorCode, value.ep)
                onError?.invoke(errorCode)
            }

            val cancelStatus = value.data?.status
            // The event is true only when status is exactly true; a null data or status gives
            // false.
            vm._bookingCancelledFlow.value = Event(cancelStatus == true)
            // This runs in the DispatchVM's own scope on the IO dispatcher and is not awaited, so
            // the calls below may run before the clear finishes.
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.clearBookingEtaState()
            }

            vm.saveCrossMatch(true)
            vm.clearLongDispatchSheetState()
            vm.clearDriverBadgeState()
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    val code = e.code()
                    when {
                        code == 502 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 500 until 600 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 400 until 500 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
    }
}
