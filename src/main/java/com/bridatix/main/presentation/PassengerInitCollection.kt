/*
 * Collects a StatusResponse flow, wrapping it in start, error and completion steps that drive the
 * loading and error state of the given BaseViewModel. The start step goes to
 * PassengerInitStartHandler and loading is turned off in onCompletion. Upstream failures go to
 * PassengerInitErrorHandler, while exceptions thrown inside collect are mapped to error codes by
 * the local try/catch. Each emitted BaseResponse whose isSuccess is false is logged with its
 * endpoint and its message reported. clearIsFirstOpenedWidthDate is called whenever
 * storedFirstOpen is non-empty.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class PassengerInitCollection(
    private val flow: Flow<StatusResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val storedFirstOpen: String,
    private val vm: MainVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart { PassengerInitStartHandler(onLoading, isBackgroundRequest, model)(this) }
            .catch { PassengerInitErrorHandler(onLoading, model, onError, isBackgroundRequest)(this, it) }
            .onCompletion {
                // Runs on normal end, failure or cancellation; a null isBackgroundRequest leaves
                // the model's loading state untouched.
                if (onLoading != null) onLoading.invoke(false)
                else if (isBackgroundRequest == false) model._loadingState.value = false
            }
            .collect { model ->
                try {
                    if (model is BaseResponse) {
                        val success = model.isSuccess
                        if (success == false) {
                            val err = model.message ?: "UNKNOWN_ERROR"
                            this.model.logBackendError(err, model.ep)
                            if (onError != null) onError.invoke(err) else this.model._errorState.value = err
                        }
                    }
                    model as StatusResponse
                    // Runs even after a failed response, since the error branch above does not
                    // return.
                    if (storedFirstOpen.isNotEmpty()) {
                        vm.preferencesManager.clearIsFirstOpenedWidthDate()
                    }
                } catch (e: Exception) {
                    // These three exception types write _errorState directly and bypass onError,
                    // even when onError is supplied.
                    if (e is TimeoutException) {
                        this.model._errorState.value = "TIME_OUT"
                    } else if (e is ProtocolException) {
                        this.model._errorState.value = "TRY_AGAIN"
                    } else if (e is EOFException) {
                        this.model._errorState.value = "ERROR_EOFE"
                    } else {
                        if (e is HttpException) {
                            when (e.code()) {
                                // 502 matches before the 5xx range; every status, inside or
                                // outside the listed ranges, ends as UNKNOWN_ERROR.
                                502 -> {
                                    this.model._errorState.value = "UNKNOWN_ERROR"
                                }

                                in 500..599 -> {
                                    this.model._errorState.value = "UNKNOWN_ERROR"
                                }

                                in 400..499 -> {
                                    this.model._errorState.value = "UNKNOWN_ERROR"
                                }

                                else -> {
                                    this.model._errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                        } else {
                            if (onError != null) ((onError(
                                e.message
                            )))
                            else this.model._errorState.value = e.message
                        }
                    }
                }
            }
    }
}
