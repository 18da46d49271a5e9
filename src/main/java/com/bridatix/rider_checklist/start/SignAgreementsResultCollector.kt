/*
 * Receives each sign-agreements response, reports a backend failure and publishes the success flag
 * to RiderChecklistVM. Exceptions thrown while handling a value are caught inside emit and turned
 * into error-state constants, so they do not escape to the surrounding flow.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SignAgreementsResultCollector<T>(
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val riderChecklistVM: RiderChecklistVM,
) : FlowCollector<T>{
    override suspend fun emit(value: T) {
        try {

            (value as? BaseResponse)?.let {
                // Only an explicit false counts as failure; a null isSuccess skips reporting but
                // is still published below.
                if (it.isSuccess == false){
                    val errorMessage = it.message ?: "UNKNOWN_ERROR"

                    viewModel.logBackendError(errorMessage, it.ep)
                    // Unlike the catch branch below, a missing onError here means the message is
                    // only logged and never reaches the error state.
                    onError?.invoke(errorMessage)
                }
            }

            // The flag is published for failures as well as successes, after any error reporting.
            riderChecklistVM._signAgreementsStateFlow.value = (value as BaseResponse).isSuccess

        } catch (e: Exception) {
            when (e) {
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
                    // Every status branch stores the same constant, and 502 is matched before the
                    // 500..599 range, so 503 and 404 alike yield UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 500..599 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        in 400..499 -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            viewModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // Any other exception's message goes to onError when one is given, else to the
                    // error state.
                    if (onError != null) onError.invoke(e.message) else viewModel._errorState.value =
                        e.message
                }
            }
        }
    }
}
