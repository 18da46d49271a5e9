/*
 * Receives each destination response, reports a backend failure flag and then publishes the result
 * list on the SelectAddressVM state. Anything thrown while doing so is caught and turned into an
 * error constant on the view model or passed to onError.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

// Publishes the received destination addresses and maps failures to error states.
class DestinationResponseCollector(
    val model: BaseViewModel,
    val onError: ((String?) -> Unit)?,
    val scope: CoroutineScope,
    val vm: SelectAddressVM
) : FlowCollector<MyAddressesResponse> {
    override suspend fun emit(value: MyAddressesResponse) {
        try {
            if (value is BaseResponse) {
                // A null isSuccess counts as success; for false, a missing message becomes
                // UNKNOWN_ERROR, and the error is logged with the response's ep before onError is
                // told. Without onError the failure is only logged.
                if (value.isSuccess == false) {
                    val errorMessage = value.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMessage, value.ep)
                    onError?.invoke(errorMessage)
                }
            }
            // Runs even after a failure flag, so a failed response still publishes a list; a null
            // data or result publishes an empty list.
            vm._destinationAddressesState.emit(value.data?.result ?: emptyList())
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every status code, for example 502, 404 or 302, ends in UNKNOWN_ERROR.
                    when (e.code()) {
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
                }
                else -> {
                    // Other exceptions go to onError when it is given; otherwise their message,
                    // which may be null, becomes the error state.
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
