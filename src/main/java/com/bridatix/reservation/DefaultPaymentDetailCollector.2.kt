/*
 * Turns each emitted value into a default-payment-detail event on the reservation view model and
 * turns failures into error messages. A failed BaseResponse is logged and reported but still
 * published. Thrown exceptions are sorted by type: network-level ones are written straight to
 * model._errorState, and the rest go to onError when it is present.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultPaymentDetailCollector<T : Any?>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: ReservationVM
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            // Success olmayan BaseResponse'lar için log + onError
            if (value is BaseResponse) {
                // Only an explicit false counts as failure, so a null isSuccess is treated like
                // success. For example, isSuccess=false with message=null logs and reports
                // "UNKNOWN_ERROR" and then still publishes the data.
                val isFail = value.isSuccess == false
                if (isFail) {
                    val msg = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(msg, value.ep)
                    onError?.invoke(msg)
                    // return yok: alttaki emit yine de yapılıyor.
                }
            }

            // The cast requires every value to be a DefaultCardResponse; any other type throws
            // ClassCastException, which lands in the else branch below.
            val data = value as DefaultCardResponse
            vm._getDefaultPaymentDetail.value = Event(data.data)

        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> handle("TIME_OUT")
                is ProtocolException -> handle("TRY_AGAIN")
                is EOFException -> handle("ERROR_EOFE")
                is HttpException -> {
                    val code = e.code()
                    // Every HTTP status, for example 404 or 502, ends as "UNKNOWN_ERROR", and
                    // handle writes it to model._errorState without calling onError.
                    when (code) {
                        502 -> handle("UNKNOWN_ERROR")
                        in 500..599 -> {
                            // Sunucu hataları
                            handle("UNKNOWN_ERROR")
                        }

                        in 400..499 -> {
                            // İstemci hataları
                            handle("UNKNOWN_ERROR")
                        }

                        else -> handle("UNKNOWN_ERROR")
                    }
                }

                else -> {
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }

    private fun handle(errorConst: String) {
        model._errorState.value = errorConst
    }
}
