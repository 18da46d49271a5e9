/*
 * Runs a flow to completion while reporting its loading state and errors through a BaseViewModel.
 * Loading goes to onLoading when it is given; otherwise it goes to model._loadingState, but only
 * when isBackgroundRequest is not true. Upstream exceptions become a message sent to onError or
 * model._errorState. Emitted values are not stored: a CommonData whose isSuccess is not true has
 * its message reported and logged, and every other value passes with no effect.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class TripVMCommitPurchaseCollectBaseFlow<T>(
    private val flow: Flow<T>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                // The callback takes precedence, so the background flag is only checked when no
                // onLoading is supplied.
                if (onLoading != null) {
                    onLoading.invoke(true)
                } else if (isBackgroundRequest != true) {
                    // The test is "!= true", so a null isBackgroundRequest counts as a foreground
                    // request and drives the shared loading state.
                    model._loadingState.value = true
                }
            }
            .catch { e ->
                if (onLoading != null) {
                    // On failure, catch runs before onCompletion, so loading is turned off here
                    // and then again in onCompletion.
                    onLoading.invoke(false)
                } else if (isBackgroundRequest != true) {
                    model._loadingState.value = false
                }
                // Known exceptions map to an error constant, other HTTP failures to a generic one
                val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                // onError replaces the shared error state instead of adding to it, so the model
                // never sees this message.
                if (onError != null) {
                    onError.invoke(message)
                } else {
                    model._errorState.value = message
                }
            }
            .onCompletion {
                // onCompletion runs on normal end, on failure and on cancellation, so the loading
                // flag is cleared in each case.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else if (isBackgroundRequest != true) {
                    model._loadingState.value = false
                }
            }
            .collect(object : FlowCollector<T> {
                override suspend fun emit(value: T) {
                    try {
                        // A null isSuccess fails this check just as false does. For example,
                        // CommonData(isSuccess = null, message = "x") reports "x".
                        if (value is CommonData<*> && value.isSuccess != true) {
                            if (onError != null) {
                                onError.invoke(value.message)
                            } else {
                                model._errorState.value = value.message
                            }
                            // The backend error is logged whichever receiver got the message.
                            model.logBackendError(value.message, value.ep)
                        }
                    } catch (e: Exception) {
                        // Flow.catch only handles upstream exceptions, so failures inside this
                        // collector (callbacks, logging) are reported here instead.
                        if (onError != null) {
                            onError.invoke(e.message)
                        } else {
                            model._errorState.value = e.message
                        }
                    }
                }
            })
    }
}
