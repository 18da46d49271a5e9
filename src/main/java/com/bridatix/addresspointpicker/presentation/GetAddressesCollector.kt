/*
 * Receives each addresses response, reports a backend-side failure, and then pushes the address
 * list into the view model's addresses state. Exceptions thrown while handling a value become
 * error constants on the base view model instead of propagating into the flow.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class GetAddressesCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: AddressPointPickerVM,
) : FlowCollector<MyAddressesResponse> {
    override suspend fun emit(value: MyAddressesResponse) {
        try {
            // A failed backend response is logged and reported, but the addresses are still published.
            if (value is BaseResponse && value.isSuccess == false) {
                // A missing message falls back to "UNKNOWN_ERROR". The same code is logged
                // together with the response's ep value and handed to onError.
                val code = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(code, value.ep)
                onError?.invoke(code)
            }

            // A null data or a null result publishes an empty list, so observers still receive a
            // value for a failed response.
            val data = value.data?.result ?: emptyList()
            vm._getAddressesState.emit(data)
        } catch (e: Exception) {
            // Known network exceptions map to fixed constants, and every HTTP status maps to
            // "UNKNOWN_ERROR". Any other exception passes its message to onError, or to
            // _errorState only when no callback was given.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    502 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                    in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                    else -> model._errorState.value = "UNKNOWN_ERROR"
                }
                else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            }
        }
    }
}
