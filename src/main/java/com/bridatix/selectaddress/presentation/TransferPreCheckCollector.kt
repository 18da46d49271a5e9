/*
 * Turns each transfer pre-check response into UI state. A response that reports failure is logged
 * and passed to onError. A successful, valid one pushes true into the SelectAddressVM pre-check
 * state. Exceptions raised while doing this become error keys on the shared BaseViewModel.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class TransferPreCheckCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val viewModel: SelectAddressVM
) : FlowCollector<TransferPreCheckResponse> {
    override suspend fun emit(value: TransferPreCheckResponse) {
        // The failure branch runs only when the value is also a BaseResponse and isSuccess is
        // exactly false; null skips it. Without onError, the failure is only logged.
        try {
            (value as? BaseResponse)?.let { response ->
                if (response.isSuccess == false) {
                    val pure = response.message ?: "UNKNOWN_ERROR"
                    baseViewModel.logBackendError(pure, response.ep)
                    onError?.invoke(pure)
                }
            }

            // A null isSuccess counts as unsuccessful, so no true is emitted and nothing reports
            // it.
            if (value.isSuccess == true && value.isValid()) {
                viewModel._transferPreCheckState.emit(true)
            }
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> {
                    baseViewModel._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    baseViewModel._errorState.value = "TRY_AGAIN"
                }

                is EOFException -> {
                    baseViewModel._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    // Every HTTP status, 502 or any other, sets the same UNKNOWN_ERROR key.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }

                else -> {
                    // Other exceptions go to onError when it is given; otherwise their message,
                    // which may be null, becomes the error state.
                    if (onError != null) {
                        onError.invoke(e.message)
                    } else {
                        baseViewModel._errorState.value = e.message
                    }
                }
            }
        }
    }
}
