/*
 * Handles each auto-renew response. A response whose isSuccess is false is logged with its message
 * and endpoint and reported through onError. Every response is then stored on the view model's
 * auto-renew state. An exception thrown during this handling becomes an error value on the shared
 * error state instead.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class SuperMemberPackageDetailVMAutoRenewCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: SuperMemberPackageDetailVM
) : FlowCollector<BaseResponse> {
    override suspend fun emit(value: BaseResponse) {

        try {
            // Only an explicit false counts as a failure, so a null isSuccess skips logging. A
            // null message falls back to "UNKNOWN_ERROR" for both the log and the callback.
            if (value.isSuccess == false) {
                val message = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(message, value.ep)
                onError?.invoke(message)
            }
            // The response is published even when the backend reported a failure
            vm._subscriptionAutoRenewFlow.value = value
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                        else -> model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // onError returns Unit, so the elvis branch runs only when no callback is set.
                    // In that case the raw exception message, which may be null, goes to the error
                    // state.
                    onError?.invoke(e.message) ?: run {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
