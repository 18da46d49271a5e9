/*
 * Consumes values from the debts flow. A failed backend response is logged and reported. Anything
 * else is read as a number and published as the debt total. Exceptions raised along the way become
 * error strings.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

internal class DebtsCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: MainVM,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            // Failed backend responses are logged and reported before the value is used.
            if (value is BaseResponse && value.isSuccess == false) {
                // A null backend message is reported as UNKNOWN_ERROR.
                val reason = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(reason, value.ep)
                // The caller's callback wins when present; otherwise the shared error state is
                // set.
                if (onError != null) onError.invoke(reason) else model._errorState.value = reason
                return
            }
            // Any value that is not a failed response must be a Number, so Int 12 becomes 12.0f.
            // Anything else throws ClassCastException and ends up in the generic branch below.
            val total = (value as Number).toFloat()

            // The total is published before the done flag, so observers reacting to the flag read
            // the new value.
            vm._getDebt.value = total
            vm._debtLoadDone.value = true
        } catch (e: Exception){
            // Only the generic branch honours onError. The timeout, protocol, EOF and HTTP cases
            // always write the shared error state.
            when(e){
                is TimeoutException -> {
                    model._errorState.value = "TIME_OUT"
                }
                is ProtocolException -> {
                    model._errorState.value = "TRY_AGAIN"
                }
                is EOFException -> {
                    model._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    if(onError != null){
                        onError.invoke(e.message)
                    }else{
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
