/*
 * Receives each search response, reports a backend failure, and pushes the returned addresses,
 * re-tagged as destinations, into the picker view model's search state. Any exception raised while
 * doing so is turned into an error key on the base view model, or passed to onError. The collector
 * never rethrows, so the flow keeps collecting after a bad value.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

internal class SearchAddressCollector<T>(
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val viewModel : AddressPointPickerVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // A failed response is logged and reported, but the method does not return, so the
            // cast and emit below still run.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorMessage = value.message ?: "UNKNOWN_ERROR"
                baseModel.logBackendError(
                    errorMessage,
                    value.ep
                )

                onError?.invoke(errorMessage)
            }
            // If data or result is null, an empty list is emitted. A value that is not a
            // MyAddressesResponse throws ClassCastException, which reaches the else branch.
            val models = (value as MyAddressesResponse).data?.result.orEmpty()
            viewModel._searchAddressesState.emit(models.map { it.copy(selectAddressType  =  SelectAddressType.DESTINATION) })
        } catch (e: Exception) {
            // Maps known network exception types to fixed error keys on the shared error state.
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
                    val code = e.code()
                    // Every status ends with the same key; for example, 404 matches 400..499 and
                    // 503 matches 500..599.
                    when {
                        code == 502 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }

                        code in 500..599 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }

                        code in 400..499 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }

                else -> {
                    // Here the raw message, which may be null, is used instead of a fixed key.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        baseModel._errorState.value = e.message
                    }
                }
            }
        }
    }

}
