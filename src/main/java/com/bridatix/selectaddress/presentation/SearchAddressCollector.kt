/*
 * Consumes each value of an address search flow and turns it into either an address list or an
 * error. A BaseResponse whose isSuccess is false is logged and reported and then dropped. Any
 * other value is treated as a MyAddressesResponse, and its result list is pushed into the
 * select-address view model's search state. Exceptions raised inside emit go either to the base
 * view model's error state or to onError.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class SearchAddressCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val launchScope: CoroutineScope,
    private val isDestinationSearch: Boolean,
    private val selectVm: SelectAddressVM,
    private val searchText: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A failed response is reported here and returned from, so processing does not reach
            // the cast below.
            if (value is BaseResponse && value.isSuccess == false) {
                // Only an explicit false counts as failure; a null isSuccess falls through to the
                // cast below.
                val errorMsg = value.message ?: "UNKNOWN_ERROR"
                viewModel.logBackendError(errorMsg, value.ep)
                onError?.invoke(errorMsg)
                return
            }
            // A value of any other type throws ClassCastException here, which lands in the final
            // catch branch and reports its message.
            val response = value as MyAddressesResponse
            // A null data or result becomes an empty list, so an empty state is still emitted
            // rather than skipped.
            val addresses = response.data?.result.orEmpty()
            // Only destination searches record the query and raise the counter, and they do so
            // before the emit below.
            if (isDestinationSearch) {
                selectVm.lastSearchText = searchText
                selectVm.searchAddressCount += 1
            }
            selectVm._searchAddressesState.emit(addresses)
        } catch (e: Exception) {
            // Timeout, protocol and EOF failures map to fixed constants and always write the error
            // state, bypassing onError.
            when (e) {
                is TimeoutException -> viewModel._errorState.value =
                    "TIME_OUT"
                is ProtocolException -> viewModel._errorState.value =
                    "TRY_AGAIN"
                is EOFException -> viewModel._errorState.value =
                    "ERROR_EOFE"
                is HttpException -> {
                    val code = e.code()
                    // Every branch, whether 502, other 5xx, 4xx or any other code, sets the same
                    // UNKNOWN_ERROR constant.
                    when {
                        code == 502 -> {
                            viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                        code in 500..599 -> {
                            viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                        code in 400..499 -> {
                            viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value =
                                "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // Only these unclassified exceptions honour onError; otherwise the raw
                    // message, possibly null, becomes the error state.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        viewModel._errorState.value =
                            e.message
                    }
                }
            }
        }
    }

}
