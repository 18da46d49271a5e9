/*
 * Receives each address response, reports backend failures, and publishes the result list into the
 * select-address view model. A reported backend failure does not stop the list emission, so
 * subscribers still receive a list alongside the error callback. Exceptions raised while doing
 * this become error strings on the base view model.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class GetAddressesCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val selectAddressVM: SelectAddressVM
) : FlowCollector<MyAddressesResponse> {

    override suspend fun emit(state: MyAddressesResponse) {
        try {
            // Backend reported a failure: log it and notify the error callback
            if (state is BaseResponse && state.isSuccess == false) {
                // A missing backend message falls back to the UNKNOWN_ERROR constant, which is
                // both logged with the endpoint and passed to the callback.
                val backendMsg = state.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(backendMsg, state.ep)
                onError?.invoke(backendMsg)
            }

            // A null data or result becomes an empty list rather than skipping the emission.
            selectAddressVM._getAddressesState.emit(state.data?.result ?: listOf())

        } catch (e: Exception) {
            // Map the failure to an error state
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
                    // Every status code, including 502 and codes outside 400..599, maps to
                    // UNKNOWN_ERROR.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    baseViewModel._errorState.let {
                        // onError returns Unit, so the elvis branch runs only when no callback was
                        // given; then the exception message, possibly null, goes into _errorState
                        // through it.
                        onError?.invoke(e.message) ?: scope.run {
                            it.value = e.message
                        }
                    }
                }
            }
        }
    }
}
