/*
 * Turns each emitted booking-route approval result into an Event on the view model. A failed
 * BaseResponse is first logged and passed to onError. Exceptions thrown while doing this are
 * mapped to fixed error keys in the shared error state.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class BookingRouteDemandApproveCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: SelectAddressVM
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {

        try {
            // Reporting a failure here does not stop the event below from being posted.
            if (value is BaseResponse && (value.isSuccess == false)) {
                val msg = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(msg, value.ep)
                onError?.invoke(msg)
            }

            // If the value is not a StatusModel, the cast throws and its message is handled by the
            // generic branch below.
            vm._changeBookingRouteDemandApprove.value = Event(value as StatusModel)
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> baseViewModel._errorState.value = "TIME_OUT"
                is ProtocolException -> baseViewModel._errorState.value = "TRY_AGAIN"
                is EOFException -> baseViewModel._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every HTTP status code, for example 404 or 502, ends in the same
                    // UNKNOWN_ERROR key.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }

                else -> onError?.invoke(e.message) ?: run {
                    // Without an onError callback, the exception message goes to the shared error
                    // state.
                    baseViewModel._errorState.value = e.message
                }
            }
        }
    }
}
