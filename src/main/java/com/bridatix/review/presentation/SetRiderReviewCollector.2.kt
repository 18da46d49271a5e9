/*
 * Collects a ride-review request flow and stores the response data in the trip-end review view
 * model. Loading and errors are reported either through the optional callbacks or through the base
 * view model's shared state. Upstream failures are mapped to an error key in catch, while failures
 * in handling an emission are mapped separately inside collect.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun CoroutineScope.collectRiderReview(
    flow: Flow<Any?>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    tripEndReviewVM: TripEndReviewVM
) {
    flow
        .onStart {
            if (onLoading != null) onLoading(true) else {
                // Comparing with false means a null isBackgroundRequest behaves like a background
                // request and leaves the shared loading state untouched.
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = true
                }
            }
        }.catch { throwable ->
            if (onLoading != null) onLoading(false) else {
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = false
                }
            }

            // Exceptions are first offered to mapToErrorConstantOrNull; if it gives null, an
            // HttpException becomes UNKNOWN_ERROR and anything else its message, which may be
            // null. Throwables that are not Exceptions skip the mapping.
            val errorKey = (throwable as? Exception)
                ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                ?: when (throwable) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> throwable.message
                }

            if (onError != null) {
                onError(errorKey)
            } else {
                baseViewModel._errorState.value = errorKey
            }
        }
        .onCompletion {
            // Runs after the catch stage, so after an upstream failure loading is switched off a
            // second time; it also runs on normal completion.
            if (onLoading != null) onLoading(false) else {
                if (isBackgroundRequest == false) {
                    baseViewModel._loadingState.value = false
                }
            }
        }
        .collect {
            try {
                // A failed backend response is logged and reported, then still handled as a review response
                (it as? BaseResponse)?.let { response ->
                    if (response.isSuccess == false) {
                        // A missing message falls back to UNKNOWN_ERROR; without onError the
                        // failure is only logged, and the emission still goes on to the cast
                        // below.
                        val error = response.message ?: "UNKNOWN_ERROR"
                        baseViewModel.logBackendError(error, response.ep)
                        onError?.invoke(error)
                    }
                }
                // An emission that is not a RideReviewResponse, null included, throws here and
                // reaches the else branch below with its message.
                val response = it as RideReviewResponse
                tripEndReviewVM._reviewRideInfoFlow.value = response.data
            } catch (e: Exception) {
                // These exceptions come from inside collect and are never seen by the upstream
                // catch; the typed branches write the shared error state even when onError is
                // supplied.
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
                        // Every status branch sets the same key, so 502, 503 and 404 all give
                        // UNKNOWN_ERROR; 502 is matched before the 500..599 range.
                        when (e.code()) {
                            502 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 500..599 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            in 400..499 -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }

                            else -> {
                                baseViewModel._errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                    }

                    else -> {
                        if (onError != null) {
                            onError(e.message)
                        } else {
                            baseViewModel._errorState.value = e.message
                        }
                    }
                }
            }
        }
}
