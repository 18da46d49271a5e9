/*
 * Handles each value from a debt flow: a failed BaseResponse is logged and reported, and then the
 * value is stored as a Float in PaymentVM._getDebt. Exceptions are handled here because a flow's
 * catch hook sees only upstream failures, and the known network types become error constants.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class GetDebtsCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm:PaymentVM
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {

            // Only an isSuccess of exactly false counts as failure, and null does not. A missing
            // message becomes UNKNOWN_ERROR and is logged with the endpoint before onError gets
            // it.
            if (value is BaseResponse && value.isSuccess == false) {
                val msg = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(msg, value.ep)
                onError?.invoke(msg)

            }

            // A value that is not a Number makes this cast throw, and that exception ends in the
            // else branch below.
            vm._getDebt.value = (value as Number).toFloat()


        }
        catch (e:Exception){

            when (e) {

                is TimeoutException -> {
                    model._errorState.value = "TIME_OUT"
                }


                is ProtocolException -> {
                    model._errorState.value = "TRY_AGAIN"
                }




                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"

                }

                is HttpException -> when (e.code()) {
                    502 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }

                    in 500..599 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }

                    in 400..499 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }

                    else -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }
                }


                else -> if (onError == null) {
                    model._errorState.value = e.message
                } else
                    onError.invoke(e.message)

            }

        }

    }
}
