/*
 * Receives each value emitted by the blacklist-removal flow, reports failed backend responses
 * through the base view model, and then publishes the blacklist data to the review sheet view
 * model. Any exception thrown while handling a value is caught here and turned into an error
 * constant in the base model's error state, or passed to onError for generic exceptions. It is the
 * last stage of the chain that RemoveBlacklistLaunch builds, so it runs after the start handler
 * and before the completion handler.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class RemoveBlacklistCollector(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: ReviewBottomSheetVM
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        try {
            // Failed backend responses are logged and reported, then still handed on
            if (value is BaseResponse && value.isSuccess == false) {
                // A null backend message falls back to the generic constant, so onError and the
                // log always receive non-null text.
                val errorText = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(errorText, value.ep)
                onError?.invoke(errorText)
            }

            // If the value is not a BlacklistResponse, the cast throws ClassCastException, which
            // lands in the final else branch below.
            val parsed = value as BlacklistResponse
            vm._blacklistResponse.value = parsed.data
        } catch (e: Exception) {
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
                    // Every status code, for example 404 or 502, ends as UNKNOWN_ERROR here, and
                    // onError is not called.
                    when (e.code()) {
                        502 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 500..599 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }

                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }

                else -> {
                    // invoke returns Unit, which is non-null, so the run block writes the error
                    // state only when onError is null.
                    onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
                }
            }
        }
    }


}
