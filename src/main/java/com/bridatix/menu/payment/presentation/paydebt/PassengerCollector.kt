/*
 * Receives each value from the default-card flow, rejects failed backend responses through logging
 * and onError, and otherwise writes the card data to PayDebtVM. Exceptions raised while handling a
 * value are caught inside emit and mapped to the model's error state or passed to onError, so they
 * do not propagate out of emit.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class PassengerCollector<T>(private val model: BaseViewModel,
                       private val onError: ((String?) -> Unit)?,
                       private val scope: CoroutineScope, private val vm: PayDebtVM
) : FlowCollector<T> {
    /**
     * A failed BaseResponse is logged and reported, and emit returns before the cast below, so
     * its data is not published.
     */
    override suspend fun emit(value: T) {
        try {
            if (value is BaseResponse) {
                if (value.isSuccess == false) {
                    val msg = value.message ?: "UNKNOWN_ERROR"

                    model.logBackendError(
                        msg,
                        value.ep
                    )
                    onError?.invoke(msg)
                    return

                }
            }

           // Values that are not BaseResponse, or that succeeded, reach this line; a null or
           // non-DefaultCardResponse value makes the cast throw, and the else branch below handles
           // it.
           vm._passengerGetDefaultCard.value = (value as DefaultCardResponse).data

        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status code, 502 included, yields the same constant, so these branches
                    // differ only in which codes they match.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }

                else -> {
                    // Other exceptions, such as a failed cast, go to onError when it is supplied;
                    // otherwise their message, possibly null, becomes the error state.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
