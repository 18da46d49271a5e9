/*
 * Handles each value of the trip review flow. The data of a successful TripReviewResponse is
 * published to vm, while a failed BaseResponse is logged and reported. Exceptions thrown inside
 * emit, including a failed cast, become fixed keys for timeout, protocol, end-of-stream and HTTP
 * errors, or else are passed on as their message.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class TagReviewCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)? = null,
    private val scope: CoroutineScope,
    private val vm: ReviewBottomSheetVM,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            // A failed response is reported and returns before the cast and publish below.
            if (value is BaseResponse && value.isSuccess == false) {
                val backendMessage = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(backendMessage, value.ep)
                // The backend message goes to onError if one is set, otherwise straight to the
                // shared error state.
                if (onError != null) onError(backendMessage) else baseViewModel._errorState.value =
                    backendMessage
                return
            }

            // A value that is neither a failed BaseResponse nor a TripReviewResponse throws
            // ClassCastException, which is handled by the else branch below.
            value as TripReviewResponse
            vm._reviewInfoFlow.value = value.data
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> baseViewModel._errorState.value =
                    "TIME_OUT"

                is ProtocolException -> baseViewModel._errorState.value =
                    "TRY_AGAIN"

                is java.io.EOFException -> baseViewModel._errorState.value =
                    "ERROR_EOFE"

                is HttpException -> when (e.code()) {
                    // All HTTP codes map to the same key, and the order only decides which arm
                    // matches. For example, a 503 falls to 500..599 and a 404 to 400..499.
                    502 -> baseViewModel._errorState.value =
                        "UNKNOWN_ERROR"

                    in 500..599 -> baseViewModel._errorState.value =
                        "UNKNOWN_ERROR"

                    in 400..499 -> baseViewModel._errorState.value =
                        "UNKNOWN_ERROR"

                    else -> baseViewModel._errorState.value =
                        "UNKNOWN_ERROR"
                }

                else -> {
                    // Without onError, the raw message, possibly null, is written to the error
                    // state.
                    if (onError != null) onError.invoke(e.message) else baseViewModel._errorState.value =
                        e.message
                }
            }
        }
    }
}
