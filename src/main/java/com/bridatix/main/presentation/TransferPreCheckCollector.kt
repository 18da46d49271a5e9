/*
 * Handles each transfer pre-check response. A failed BaseResponse has its message logged and
 * reported, and a successful response that passes isValid sets MainVM's pre-check state to true.
 * Exceptions thrown while handling a response become error codes on the view model's error state
 * instead of leaving the collector.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class TransferPreCheckCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val mainVM: MainVM,
    private val launchScope: CoroutineScope,
) : FlowCollector<TransferPreCheckResponse> {

    override suspend fun emit(value: TransferPreCheckResponse) {
        try {
            // Only an isSuccess of exactly false counts as a failure. A missing message falls back
            // to UNKNOWN_ERROR, and that text is both logged with the endpoint and passed to
            // onError.
            if (value is BaseResponse && value.isSuccess == false) {
                val error = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(error, value.ep)
                onError?.invoke(error)
            }

            // This check is separate from the one above and needs isSuccess true and isValid to
            // pass. Otherwise nothing is emitted and the pre-check state keeps its previous value.
            if (value.isSuccess == true && value.isValid()) {
                mainVM._transferPreCheckState.emit(true)
            }
        } catch (e: Exception) {
            // Only exceptions raised inside this handler get here, such as from logBackendError,
            // onError or the state emit. Each known type maps to a fixed error code.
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
                    // Every status code ends in UNKNOWN_ERROR, so 502 and both ranges give the
                    // same result as any other code.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"

                        in 500..599 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        else -> {
                            model._errorState.value = ("UNKNOWN_ERROR")
                        }
                    }
                }

                else -> {
                    // invoke returns Unit, so run executes only when onError is null. Then the raw
                    // message, which may be null, goes to the error state.
                    onError?.invoke(e.message) ?: run {
                        model._errorState.value = (e.message)
                    }
                }
            }
        }
    }
}
