/*
 * Handles each response of the agreement-signing flow. A BaseResponse marked unsuccessful is
 * logged and its message is reported, and any other value signals success by emitting true on the
 * view model's sign-response shared flow. An exception thrown while handling is mapped to an error
 * key on the base view model's error state, except cancellation, which is rethrown so the
 * coroutine can stop.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class SignAgreementsCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: MainVM
) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        try {
            // Only an explicit false counts as a failure, so a null isSuccess goes on to the
            // success path.
            if (value is BaseResponse && value.isSuccess == false) {
                val errorMessage = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorMessage, value.ep)
                // invoke returns Unit, which is never null, so the error state is set only when no
                // onError callback is given.
                onError?.invoke(errorMessage) ?: run { model._errorState.value = errorMessage }
                return
            }
            // The sign response is emitted only when the backend has not reported a failure
            (value as BaseResponse?).let {
                vm.emitSharedFlow(
                    vm._agreementSignResponse,
                    true
                )
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e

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
                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }

                else -> {
                    onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
                }
            }
        }
    }
}
