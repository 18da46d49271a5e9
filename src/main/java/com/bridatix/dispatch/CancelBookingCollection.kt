/*
 * Collects a cancel-booking response flow and turns it into loading, error and booking-cancelled
 * state. Loading goes to the caller's onLoading callback when one is given, otherwise to the
 * model's loading state, but only when isBackgroundRequest is exactly false, so null acts like a
 * background request. Upstream failures are caught before collection and reported through onError
 * or the model's error state. Each emitted response records the cancellation result on the
 * dispatch VM and resets its ETA, long-dispatch sheet and driver badge state, and exceptions
 * thrown while handling it are mapped to fixed error strings.
 */
package com.bridatix.dispatch

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectCancelBooking(
    flow: Flow<CancelBookingResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: DispatchVM,
) {
    // onStart runs before the upstream flow begins, so loading is shown before any request work.
    flow.onStart {
                    if (onLoading != null) onLoading.invoke(true)
                    else if (isBackgroundRequest == false) model._loadingState.value = true
                }
                .catch { e ->
                    if (onLoading != null) {
                        // catch sees only upstream exceptions, not ones thrown inside collect;
                        // onCompletion runs after it as well, so loading is turned off again
                        // there.
                        onLoading.invoke(false)
                    } else if (isBackgroundRequest == false) {
                        model._loadingState.value = false
                    }

                    // Only Exception instances are mapped; other Throwables fall through to the
                    // HttpException check or their message.
                    val errorCode =
                        if (e is Exception) model.mapToErrorConstantOrNull(e) else null
                    // With no mapped code, an HttpException gives "UNKNOWN_ERROR" and an
                    // IOException("reset") gives "reset"; the result can be null.
                    val finalError = errorCode ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    // invoke returns Unit, so the run block executes only when onError is null.
                    onError?.invoke(finalError) ?: run {
                        model._errorState.value = finalError
                    }
                }
                .onCompletion {
                    // Runs on normal completion, after a caught failure and on cancellation.
                    if (onLoading != null) onLoading.invoke(false)
                    else if (isBackgroundRequest == false) model._loadingState.value = false
                }
                .collect { response ->
                    try {
                        // A null isSuccess is not treated as failure; a reported failure still
                        // continues into the cancellation handling below.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val raw = response.message ?: "UNKNOWN_ERROR"
                            model.logBackendError(raw, response.ep)
                            onError?.invoke(raw)
                        }

                        // True only when data is present and its status is true; missing data
                        // yields false.
                        vm._bookingCancelledFlow.value = Event(response.data?.status == true)
                        // Launched in the VM's own scope and not awaited, so it can finish after
                        // the calls below and outlive this collector.
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.clearBookingEtaState()
                        }
                        vm.saveCrossMatch(true)
                        vm.clearLongDispatchSheetState()
                        vm.clearDriverBadgeState()
                    } catch (e: Exception) {
                        // These branches write straight to the model's error state and skip
                        // onError; only the last branch uses it.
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
                                val code = e.code()
                                // A 502 matches first; every range, including codes outside
                                // 400..599, ends in "UNKNOWN_ERROR".
                                when (code) {
                                    HttpURLConnection.HTTP_BAD_GATEWAY -> {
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
                                onError?.invoke(e.message) ?: run {
                                    model._errorState.value = e.message
                                }
                            }
                        }
                    }
                }
}
