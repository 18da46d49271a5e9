/*
 * Receives each ride-review emission, reports backend failures and publishes the review data into
 * ReviewBottomSheetVM. Any exception raised along the way is turned into an error code.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

class SetRiderReviewCollector(
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val reviewVm: ReviewBottomSheetVM
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            // A failed BaseResponse is logged with its endpoint and passed to onError, using
            // "UNKNOWN_ERROR" when the message is null. Execution then continues to the cast
            // below.
            if (value is BaseResponse && value.isSuccess == false) {
                val backendCode = value.message ?: "UNKNOWN_ERROR"
                baseModel.logBackendError(backendCode, value.ep)
                onError?.invoke(backendCode)
            }

            // An emission that is not a RideReviewResponse throws ClassCastException here, which
            // lands in the else branch of the handler.
            val filterResult = value as RideReviewResponse

            reviewVm._reviewInfoFlow.value = filterResult.data


        } catch (e: Exception) {
            when (e) {
                is TimeoutException -> {
                    baseModel._errorState.value = "TIME_OUT"
                }

                is ProtocolException -> {
                    baseModel._errorState.value = "TRY_AGAIN"
                }

                is EOFException -> {
                    baseModel._errorState.value = "ERROR_EOFE"
                }

                is HttpException -> {
                    // Every status code ends as "UNKNOWN_ERROR". The branches are checked in
                    // order: 502 first, then 500..599, then 400..499, then anything else, so 404,
                    // for example, takes the 400..499 branch.
                    when (e.code()) {
                        502 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 500..599 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }

                        else -> {
                            baseModel._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }

                else -> {
                    // Invoking onError returns Unit, so run only executes when no callback was
                    // given. In that case the exception message, possibly null, goes to the base
                    // error state.
                    onError?.invoke(e.message) ?: run { baseModel._errorState.value = e.message }
                }
            }
        }
    }

}
