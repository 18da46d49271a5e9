/*
 * Collects a trip review flow and publishes each response's data into the review view model.
 * Loading and error updates go to the given callbacks when present, otherwise to the base model's
 * state. Without onLoading, loading state is touched only when isBackgroundRequest is exactly
 * false, so null counts as a background request. Failures from upstream are mapped in catch, while
 * exceptions thrown while handling a collected item go through the try/catch inside collect.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun collectTripReviewFlow(
    flow: Flow<TripReviewResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: ReviewBottomSheetVM,
) {
    flow
        .onStart {
            if (onLoading != null) {
                onLoading(true)
            } else if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
        .catch {
            // Clears loading before the error is reported. onCompletion clears it again
            // afterwards.
            if (onLoading != null) {
                onLoading(false)
            } else if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
            // Only Exceptions go through the model's mapping. If that yields null, an
            // HttpException becomes UNKNOWN_ERROR and anything else uses its message, which may
            // itself be null.
            val errorText =
                (it as? Exception)?.let { e -> model.mapToErrorConstantOrNull(e) } ?: if (it is HttpException) {
                    "UNKNOWN_ERROR"
                } else {
                    it.message
                }

            if (onError != null) {
                onError(errorText)
            } else {
                model._errorState.value = errorText
            }
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        .collect { serviceResult ->

            try {
                // An unsuccessful response is logged and reported, but its data is still published
                // below. The check against false means a null isSuccess is not treated as a
                // failure.
                if (serviceResult is BaseResponse && serviceResult.isSuccess == false) {
                    val errorText = serviceResult.message?:"UNKNOWN_ERROR"
                    model.logBackendError(errorText,serviceResult.ep)
                    if (onError != null) onError(errorText) else model._errorState.value = errorText
                }

                val reviewInfo = serviceResult.data
                vm._reviewInfoFlow.value = reviewInfo

            } catch (e: Exception) {
                // Every branch except the last writes straight to the model's error state, even
                // when onError is given, and every HttpException status ends as UNKNOWN_ERROR.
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

                    is HttpException -> when (e.code()) {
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

                    else -> {
                        if (onError != null) {
                            onError(e.message)
                        } else {
                            model._errorState.value = e.message
                        }
                    }
                }
            }
        }
}
