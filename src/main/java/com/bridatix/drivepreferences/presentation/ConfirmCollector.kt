/*
 * Receives each value of the confirm flow. A BaseResponse flagged as unsuccessful is logged and
 * reported; any other value triggers the view model's save-and-emit step. Exceptions raised during
 * this work are turned into error constants on the model's error state. Unrecognised exceptions go
 * to the onError callback when one is present.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class ConfirmCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: DrivePreferencesBottomSheetVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {

            if (value is BaseResponse)
                // Only an explicit false counts as a failure, so a null isSuccess falls through to
                // the save step just like success. The return stops the save from running after a
                // rejected response.
                if (value.isSuccess == false) {
                    val msg = value.message ?: "UNKNOWN_ERROR"
                    // The backend message, or UNKNOWN_ERROR when it is missing, is logged together
                    // with value.ep. The same text then goes to the optional callback; with no
                    // callback, nothing more is done here.
                    model.logBackendError(msg, value.ep)
                    onError?.invoke(msg)
                    return
                }

            vm.saveAndEmitResult()
        } catch (e: Exception) {
            // Exceptions from logging or from saveAndEmitResult land here. The named network
            // exceptions map to fixed constants on the error state even when onError is supplied.
            // For example, a ProtocolException sets TRY_AGAIN.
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
                    // Every HTTP status code ends as UNKNOWN_ERROR, for example 404, 503 or 302.
                    // The 502 branch is checked before the 500..599 range.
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
                    // Other exceptions pass their message, possibly null, to onError if it is
                    // given, and otherwise to the error state.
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
