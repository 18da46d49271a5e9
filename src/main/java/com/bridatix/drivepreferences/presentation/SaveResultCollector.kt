/*
 * Receives each value from the save flow and either confirms the selections or reports an error. A
 * BaseResponse whose isSuccess is false is logged with its message and ep and passed to onError. A
 * Unit value stores the converted selections as the confirmed state. Any Exception raised along
 * the way is mapped to an error string and sent to the view model's error state or to onError.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class SaveResultCollector(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: DrivePreferencesBottomSheetVM,
    private val selections: Map<Int, Int>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            if (value is BaseResponse) {
                val isSuccess = value.isSuccess
                // Only an explicit false counts as a failure; a null isSuccess skips the report.
                if (isSuccess == false) {
                    val message = value.message ?: "UNKNOWN_ERROR"
                    val ep = value.ep
                    viewModel.logBackendError(message, ep)
                    if (onError != null) {
                        onError.invoke(message)
                    }
                }
            }
            // A non-Unit value fails here and is reported through the catch below
            value as Unit
            // with(vm) makes vm the receiver in scope for the toSelections call on the map.
            vm._confirmed.value = with(vm) { selections.toSelections() }
        } catch (exception: Exception) {
            // Timeout, protocol and EOF failures get fixed error constants, and every HTTP status
            // maps to UNKNOWN_ERROR.
            when (exception) {
                is TimeoutException -> {
                    viewModel._errorState.value = "TIME_OUT"
                }
                is ProtocolException -> {
                    viewModel._errorState.value = "TRY_AGAIN"
                }
                is EOFException -> {
                    viewModel._errorState.value = "ERROR_EOFE"
                }
                is HttpException -> {
                    val code = exception.code()
                    when (code) {
                        502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> viewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // Other exceptions, including a failed cast, go to the onError callback before
                    // the shared error state and carry the raw, possibly null, message.
                    if (onError != null) {
                        onError.invoke(exception.message)
                    } else {
                        viewModel._errorState.value = exception.message
                    }
                }
            }
        }
    }
}
