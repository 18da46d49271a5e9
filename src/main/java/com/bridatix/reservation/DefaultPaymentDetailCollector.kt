/*
 * Collects default-card responses and publishes each one's data, wrapped in an Event, into the
 * reservation view model's default payment detail holder. A BaseResponse whose isSuccess is false
 * is logged with its ep and passed to onError before its data is published. Any exception thrown
 * while handling a value is mapped to an error code on the base model's _errorState. Unclassified
 * exceptions go to onError instead when one is given.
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

internal class DefaultPaymentDetailCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val reservationVm: ReservationStartVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse && value.isSuccess == false) {
                // A null message becomes "UNKNOWN_ERROR", and that same code is used for both the
                // backend log and the callback.
                val errorMessageCode = value.message ?: "UNKNOWN_ERROR"
                this@DefaultPaymentDetailCollector.model.logBackendError(errorMessageCode, value.ep)
                onError?.invoke(errorMessageCode)
            }

            // A failed response is reported above and still published as the default card
            val data = (value as DefaultCardResponse).data
            this@DefaultPaymentDetailCollector.reservationVm._getDefaultPaymentDetail.value = Event(data)
        } catch (e: Exception) {
            // Only exceptions from this method land here. The timeout, protocol, EOF and HTTP
            // cases always write _errorState and never call onError.
            when (e) {
                is TimeoutException -> {
                    this@DefaultPaymentDetailCollector.model._errorState.value  = "TIME_OUT"
                }

                is ProtocolException -> {
                    this@DefaultPaymentDetailCollector.model._errorState.value  = "TRY_AGAIN"
                }

                is EOFException -> {
                    this@DefaultPaymentDetailCollector.model._errorState.value =
                        "ERROR_EOFE"
                }

                is HttpException -> {
                    val errorCode = e.code()
                    // Every status ends in the same code. For example, 502 matches the first
                    // branch, 503 matches 500..599 and 404 matches 400..499.
                    when {
                        errorCode == 502 -> {
                            this@DefaultPaymentDetailCollector.model._errorState.value =
                                "UNKNOWN_ERROR"
                        }

                        errorCode in 500..599 -> {
                            this@DefaultPaymentDetailCollector.model._errorState.value =
                                "UNKNOWN_ERROR"
                        }

                        errorCode in 400..499 -> {
                            this@DefaultPaymentDetailCollector.model._errorState.value =
                                "UNKNOWN_ERROR"
                        }

                        else -> {
                            this@DefaultPaymentDetailCollector.model._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                    }

                }

                else -> {
                    // The callback takes precedence, so _errorState receives the raw exception
                    // message (possibly null) only when there is no onError.
                    if (onError != null) {
                        onError?.invoke(e.message)
                    } else {
                        this@DefaultPaymentDetailCollector.model._errorState.value  = e.message
                    }

                }
            }
        }
    }
}
