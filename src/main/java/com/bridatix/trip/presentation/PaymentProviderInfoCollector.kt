/*
 * Handles each value from the payment-provider flow. A BaseResponse marked unsuccessful is logged
 * and reported through onError. The non-null data of a PassengerPaymentProviderInfoResponse is
 * published as an Event on tripVM._getPaymentProviderInfo. Exceptions raised while handling a
 * value become error strings here instead of propagating into the flow.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PassengerPaymentProviderInfoResponse
import com.bridatix.base.utils.Event

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class PaymentProviderInfoCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val tripVM: TripVM,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        try {
            if (value is BaseResponse) {
                // Only an explicit false counts as failure, so a null isSuccess passes. A failed
                // response still goes on to the cast and data check below.
                if (value.isSuccess == false) {
                    val safeError = value.message ?: "UNKNOWN_ERROR"
                    viewModel.logBackendError(safeError, value.ep)
                    onError?.invoke(safeError)
                }
            }

            (value as PassengerPaymentProviderInfoResponse).data?.let {
                tripVM._getPaymentProviderInfo.value = Event(it)
            }
        } catch (e: Exception) {

            // Branch order matters here. Timeout, protocol, EOF and HTTP exceptions always set
            // _errorState, even when onError is given. Only other exceptions reach onError, with
            // their raw message.
            when {
                e is TimeoutException -> viewModel._errorState.value = "TIME_OUT"
                e is ProtocolException -> viewModel._errorState.value = "TRY_AGAIN"
                e is EOFException -> viewModel._errorState.value = "ERROR_EOFE"
                e is HttpException -> when (e.code()) {
                    502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                }

                onError != null -> onError.invoke(e.message)
                else -> viewModel._errorState.value = e.message
            }
        }//end of try/catch

    }//end of emit

}//end of class
