/*
 * Collects a licence photo upload flow, drives a loading indicator and routes results and errors.
 * onStart turns loading on, catch turns it off and reports upstream failures, and onCompletion
 * turns it off again. Each emitted value either carries a failed BaseResponse, which is logged and
 * passed to onError, or has its data pushed into the view model's licence upload shared flow.
 * Exceptions thrown while handling one value are turned into fixed error codes in the base view
 * model's error state.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Licence photo upload response collector logic
 */
internal class LicencePhotoCollection(
    private val flow: Flow<UploadPhotoResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: SelfieVerificationVM,
) {
    /**
     * Suspends until the flow finishes or fails.
     */
    suspend fun run(scope: CoroutineScope) {
        flow.onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                // A null flag counts like true here, so only an explicit false request shows the
                // shared loading state.
                if (isBackgroundRequest == false)
                    model._loadingState.value = true
            }
        }
            .catch { e ->
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (isBackgroundRequest == false)
                        model._loadingState.value = false
                }
                // Throwables that are not Exceptions skip mapping; an unmapped HttpException
                // becomes UNKNOWN_ERROR, and anything else falls back to its message, which can be
                // null.
                val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                val msg = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) {
                    onError.invoke(msg)
                } else {
                    model._errorState.value = msg
                }
            }
            .onCompletion {
                // onCompletion also runs after catch has handled a failure, so loading is set
                // false a second time with the same value.
                if (onLoading != null) {
                    onLoading.invoke(false)
                } else {
                    if (isBackgroundRequest == false)
                        model._loadingState.value = false
                }
            }
            .collect(object : FlowCollector<UploadPhotoResponse> {
                override suspend fun emit(value: UploadPhotoResponse) {
                    // The upstream catch operator does not see exceptions thrown inside the
                    // collector, so this try is what handles failures in emitSharedFlow.
                    try {
                        // A failed response is logged and reported, and its data is not emitted.
                        if (value is BaseResponse && value.isSuccess == false) {
                            // For example, a failed response with no message is logged and
                            // reported as UNKNOWN_ERROR.
                            val msg = value.message ?: "UNKNOWN_ERROR"
                            model.logBackendError(msg, value.ep)
                            onError?.invoke(msg)
                            return
                        }

                        vm.emitSharedFlow(
                            vm._uploadPhotoLicenceResponse,
                            value.data,
                        )
                    } catch (e: Exception) {
                        // Only the last branch honours onError; the typed exceptions write
                        // straight to the shared error state.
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
                                // Every status gives the same code; for example 404 matches the
                                // 400..499 branch and yields UNKNOWN_ERROR.
                                when {
                                    code == 502 -> model._errorState.value = "UNKNOWN_ERROR"
                                    code in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                                    code in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                                    else -> model._errorState.value = "UNKNOWN_ERROR"
                                }
                            }

                            else -> {
                                if (onError != null) {
                                    onError.invoke(e.message)
                                } else {
                                    model._errorState.value = e.message
                                }
                            }
                        }
                    }
                }

            })
    }
}
