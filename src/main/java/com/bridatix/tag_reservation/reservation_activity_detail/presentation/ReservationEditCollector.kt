/*
 * Consumes reservation-edit responses. A payload that arrives with either a success or a failure
 * is cast to ReservationEditModel, stored on the view model and re-emitted through its edit flow.
 * Failures are reported through onError or the view model's error state and logged with their
 * endpoint, and exceptions raised while handling a value become fixed error keys.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEditModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

/**
 * T is not checked: the cast in emit assumes each payload is a ReservationEditModel, and any other
 * type throws ClassCastException, which reaches the final else branch and reports its message.
 */
class ReservationEditCollector<T>(
    private val scope: CoroutineScope,
    private val onError: ((String?) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val vm: ReservationActivityDetailVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            // Comparing with true makes a null isSuccess count as a failure.
            if (value.isSuccess == true) {
                value.data?.let { data ->
                    val response = data as ReservationEditModel
                    vm.reservationEditResponse = response
                    vm._reservationEditFlow.emit(response)
                } ?: run {
                    // A success without data is treated as an error, but only the view model's
                    // error state is set here, even when onError exists.
                    baseModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // A failed response may still carry data; it is published before the error is reported.
                value.data?.let { data ->
                    val response = data as ReservationEditModel
                    vm.reservationEditResponse = response
                    vm._reservationEditFlow.emit(response)
                }
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    scope.let {
                        baseModel._errorState.value = value.message
                    }
                }
                // Every failed response is logged after it is reported, whether or not it carried
                // data.
                baseModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Timeout, protocol and EOF failures get distinct keys, and every HttpException gives
            // UNKNOWN_ERROR whatever its code; for example 404, 502 and 503 all map alike. These
            // branches always write the error state directly, and only other exceptions go through
            // onError.
            when (e) {
                is TimeoutException -> {
                    baseModel._errorState.value = "TIME_OUT"
                }
                is ProtocolException -> {
                    baseModel._errorState.value = "TRY_AGAIN"
                }
                is EOFException -> {
                    baseModel._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    when (e.code()) {
                        502 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        scope.let {
                            baseModel._errorState.value = e.message
                        }
                    }
                }
            }
        }
    }
}
