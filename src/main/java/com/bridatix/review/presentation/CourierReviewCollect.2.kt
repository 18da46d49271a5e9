/*
 * Collects a courier review request flow and turns its lifecycle into UI state. Loading is
 * switched on at start, and switched off on failure and on completion. Upstream failures become an
 * error string. Every emitted response marks the review as sent in reviewVM. Each loading or error
 * update goes to the caller's callback when one is given, and otherwise to the shared state fields
 * of viewModel.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * When no onLoading callback is given, loading reaches viewModel._loadingState only if
 * isBackgroundRequest is exactly false; a null value behaves like true and leaves the shared flag
 * untouched.
 */
class CourierReviewCollect(
    private val baseFlow: Flow<CourierReviewResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val reviewVM: TripEndReviewVM,
) {
    suspend operator fun invoke(launchCoroutine: CoroutineScope) {
        baseFlow
            .onStart {
                // invoke returns Unit, never null, so the run block is reached only when onLoading
                // itself is null. For example, onLoading = null with isBackgroundRequest = false
                // sets the shared loading flag to true.
                onLoading?.invoke(true) ?: run {
                    if (isBackgroundRequest == false) {
                        viewModel._loadingState.value = true
                    }
                }
            }
            .catch { e ->
                onLoading?.invoke(false) ?: run {
                    if (isBackgroundRequest == false) {
                        viewModel._loadingState.value = false
                    }
                }
                // Prefer the mapped error constant, otherwise fall back to a generic value or the message
                val errorMsg =
                    (if (e is Exception) viewModel.mapToErrorConstantOrNull(e) else null)
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

                // The catch operator sees only failures from baseFlow and the operators before it.
                // A Throwable that is not an Exception skips the mapping, so errorMsg may then be
                // a null message.
                onError?.invoke(errorMsg) ?: run {
                    viewModel._errorState.value = (errorMsg)
                }
            }.onCompletion {
                // onCompletion runs after a normal end and after a failure handled above, so after
                // an error the loading flag is cleared a second time. This call is what clears it
                // on the success path.
                onLoading?.invoke(false) ?: run {
                    if (isBackgroundRequest == false) {
                        viewModel._loadingState.value = false
                    }
                }
            }.collect {
                // Exceptions thrown while handling an item here happen downstream of the catch
                // operator, so this try is the only place they are handled.
                try {
                    // Backend reported failure: log it and notify, but still mark the review as sent
                    if (it is BaseResponse && it.isSuccess == false) {
                        val errorMessage = it.message ?: "UNKNOWN_ERROR"

                        viewModel.logBackendError(errorMessage, it.ep)
                        // Without an onError callback this failure is only logged, and no error
                        // state is set.
                        onError?.invoke(errorMessage)
                    }

                    reviewVM._reviewInfoFlow.value = StatusModel(true)
                } catch (e: Exception) {
                    // Timeout, protocol, EOF and HTTP exceptions become fixed error constants
                    // written straight to viewModel._errorState and never reach onError. Only
                    // other exceptions go to onError, with _errorState as the fallback.
                    when (e) {
                        is TimeoutException -> {
                            viewModel._errorState.value = "TIME_OUT"
                        }

                        is ProtocolException -> {
                            viewModel._errorState.value = "TRY_AGAIN"
                        }

                        is EOFException -> {
                            viewModel._errorState.value = "ERROR_EOFE"
                        }

                        is HttpException -> {
                            when (e.code()) {
                                502 -> viewModel._errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> viewModel._errorState.value =
                                    "UNKNOWN_ERROR"

                                in 400..499 -> viewModel._errorState.value =
                                    "UNKNOWN_ERROR"

                                else -> viewModel._errorState.value = "UNKNOWN_ERROR"

                            }
                        }

                        else -> {
                            onError?.invoke(e.message) ?: run {
                                viewModel._errorState.value = (e.message)
                            }
                        }
                    }
                }
            }
    }

}
