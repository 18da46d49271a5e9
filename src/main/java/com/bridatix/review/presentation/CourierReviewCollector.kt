/*
 * Handles each value of the courier review flow, turning a success into a status flag on vm and a
 * failure into an error message. Failed BaseResponse values are logged through baseViewModel, and
 * exceptions raised inside emit become fixed error keys or their own message.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class CourierReviewCollector(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)? = null,
    private val scope: CoroutineScope,
    private val vm: ReviewBottomSheetVM,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        try {
            // A failed response is logged and given to onError but not returned from, so execution
            // continues to the cast below; with no onError, nothing reaches _errorState here.
            if (value is BaseResponse && value.isSuccess == false) {
                val backendMessage = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(backendMessage, value.ep)
                if (onError != null) onError(backendMessage)
            }

            // Any value that is not a CourierReviewResponse throws ClassCastException here, which
            // lands in the else branch.
            value as CourierReviewResponse
            // Only a success flag is published, not the response content.
            vm._reviewInfoFlow.value = StatusModel(true)
        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> baseViewModel._errorState.value =
                    "TIME_OUT"

                is ProtocolException -> baseViewModel._errorState.value =
                    "TRY_AGAIN"

                is java.io.EOFException -> baseViewModel._errorState.value =
                    "ERROR_EOFE"

                is HttpException -> when (e.code()) {
                    // Every HTTP status yields the same key. 502 is checked first, so a 503 falls
                    // to 500..599 and a 404 falls to 400..499.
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
                    // Without onError, the raw message, which may be null, is written to
                    // _errorState.
                    if (onError != null) onError.invoke(e.message) else baseViewModel._errorState.value =
                        e.message
                }
            }
        }
    }
}
