/*
 * Receives each default-card response, reports backend-declared failures, then stores the response
 * data on riderMainVM. Any Exception raised along the way becomes an error text: known exception
 * types map to fixed constants on the view model's error state, and other exceptions go to onError
 * or the error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

/**
 * Stores the collected default card data; backend failures and request errors
 * are reported through [onError] or the view model's error state.
 */
class DefaultPaymentDetailRequestCollector<T : Any>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val riderMainVM: RiderMainVM
) : FlowCollector<T> {

    override suspend fun emit(value: T){
        try {
            (value as? BaseResponse)?.let { baseResponse ->
                if (baseResponse.isSuccess == false) {
                    // A failed response with no message is reported as "UNKNOWN_ERROR", and
                    // execution still goes on to store the data below.
                    val message = baseResponse.message ?: "UNKNOWN_ERROR"
                    baseViewModel.logBackendError(message, baseResponse.ep)
                    onError?.invoke(message)
                }
            }

            // If value is not a DefaultCardResponse, the cast throws ClassCastException, which
            // reaches the else branch below and reports that exception's message.
            riderMainVM._getDefaultPaymentDetail.value = (value as DefaultCardResponse).data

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
                    // Every status code, 502 included, yields the same constant.
                    when (e.code()) {
                        502 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                        else -> baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
                else -> {
                    // onError takes precedence, and the error state is set only when no callback
                    // was given; the message may be null.
                    if (onError != null) onError.invoke(e.message)
                    else baseViewModel._errorState.value = e.message
                }
            }
        }

    }
}
