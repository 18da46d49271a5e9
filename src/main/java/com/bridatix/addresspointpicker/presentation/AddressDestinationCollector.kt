/*
 * Turns each address response into the destination list that AddressPointPickerVM exposes, and
 * turns failures into error strings. emit first reports a response whose isSuccess is false,
 * through the model's backend log and onError, then tags each result entry as DESTINATION and
 * emits the list into vm._destinationAddressesState. Any exception thrown along the way is caught
 * here. Known exception types become fixed error constants in model._errorState, and the rest go
 * to onError or to _errorState.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class AddressDestinationCollector(
   private val model: BaseViewModel,
   private val onError: ((String?) -> Unit)?,
    private val vm: AddressPointPickerVM,
    private val scope: CoroutineScope
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // Only a BaseResponse with isSuccess exactly false counts as failed. A null isSuccess
            // passes, and a missing message is reported as UNKNOWN_ERROR.
            if (value is BaseResponse && value.isSuccess == false) {
                val msg = value.message ?: "UNKNOWN_ERROR"

                model.logBackendError(
                    msg,
                    value.ep
                )

                onError?.invoke(msg)
            }

           // A failed response still reaches this line after being reported. Data with two results
           // emits two copies with selectAddressType set to DESTINATION, and null data or result
           // emits an empty list. A value that is not a MyAddressesResponse makes the cast throw,
           // and that exception lands in the final branch below.
           vm._destinationAddressesState.emit((value as MyAddressesResponse).data?.result?.map { it.copy(selectAddressType = SelectAddressType.DESTINATION) }?: emptyList())
        }catch (e: Exception) {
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

                is HttpException -> {
                    // Every status code, whether 502, another 5xx, a 4xx or anything else, ends up
                    // as UNKNOWN_ERROR.
                    val code = e.code()
                    when {
                        code == 502 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        code in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> {model._errorState.value = "UNKNOWN_ERROR"}
                    }
                }

                else -> {
                    // Unrecognised exceptions carry their raw message, which may be null, to
                    // onError if one was supplied, or otherwise to _errorState.
                    if (onError!=null) onError(e.message) else model._errorState.value = e.message
                }
            }
        }

    }
}
