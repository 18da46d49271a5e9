/*
 * Exposes two phone-verification actions, resending the SMS code and validating the entered code,
 * as a Hilt-injected view model that turns use-case flows into observable state. Each public
 * method launches a coroutine that collects the use case's flow. Around each flow, onStart raises
 * the shared loading flag, catch turns upstream failures into an error string, and onCompletion
 * lowers the flag again. Successful emissions land in a per-action StateFlow. Both actions write
 * to the same _loadingState and _errorState, so a screen observing them cannot tell which call set
 * them.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneOtpResponse
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneRequest
import com.bridatix.menu.profile.personalinfo.domain.usecase.ResendSmsCodeUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.ValidatePhoneUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

@HiltViewModel
class UpdatePhoneNumberOtpVM @Inject constructor(
    private val validatePhoneUseCase: ValidatePhoneUseCase,
    private val resendSmsCodeUseCase: ResendSmsCodeUseCase
) : BaseViewModel() {

    /**
     * Latest resend result, null until the first emission. A StateFlow drops a value equal to the
     * current one, so an identical repeated response does not reach collectors a second time.
     */
    private val _resendSmsCodeFlow = MutableStateFlow<BaseResponse?>(null)
    val resendSmsCodeFlow: StateFlow<BaseResponse?> = _resendSmsCodeFlow.asStateFlow()

    /**
     * Latest validation result, null until the use case emits. It follows the same equality rule
     * as the resend flow.
     */
    private val _validatePhoneFlow = MutableStateFlow<ValidatePhoneOtpResponse?>(null)
    val validatePhoneFlow: StateFlow<ValidatePhoneOtpResponse?> = _validatePhoneFlow.asStateFlow()


    /**
     * Starts a resend with no input. Calling it again while one is running starts a second,
     * independent collection that shares the same loading flag.
     */
    fun resendSmsCode() {
        // With Main.immediate, code that is already on the main thread runs at once without a
        // re-dispatch. All state writes below happen on the main dispatcher.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            resendSmsCodeUseCase.invoke(Unit)
                .onStart {
                    _loadingState.value = true

                }
                .catch { e ->
                    _loadingState.value = false

                    // mapToErrorConstantOrNull is tried first. Only when it yields null does an
                    // HttpException become "UNKNOWN_ERROR", and any other throwable falls back to
                    // its message, which may be null. A throwable that is not an Exception skips
                    // the mapper entirely.
                    val constant = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) {
                            "UNKNOWN_ERROR"
                        } else e.message

                    _errorState.value = constant

                }
                .onCompletion {
                    // Always stop loading when the flow completes

                    _loadingState.value = false

                }
                .collect {

                    try {
                        // The strict == false comparison means a null isSuccess is not logged as a
                        // failure. A failed response is still published on the next line, so
                        // observers must check it themselves.
                        if (it is BaseResponse && it.isSuccess == false) {
                            val errorMessage = it.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMessage, it.ep)
                        }
                        _resendSmsCodeFlow.value = it

                    } catch (e: Exception) {
                        // This handles exceptions thrown while processing an emission inside
                        // collect. Upstream failures go through the catch operator above.
                        when (e) {

                            is TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }

                            is ProtocolException -> {
                                _errorState.value = "TRY_AGAIN"
                            }

                            is EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }

                            is HttpException -> {
                                val errorCode = e.code()

                                // Every branch sets the same constant. For example, 502 matches
                                // the first branch and 404 matches the 400..499 branch, but both
                                // produce "UNKNOWN_ERROR".
                                when {
                                    errorCode == 502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    errorCode in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    errorCode in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                }
                            }

                            else -> {
                                _errorState.value = e.message
                            }
                        }
                    }

                }
        }
    }


    /**
     * Sends the request to the validation use case. It uses the same loading and error handling as
     * resendSmsCode.
     */
    fun validatePhone(request: ValidatePhoneRequest) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            validatePhoneUseCase.invoke(request)
                .onStart {
                    _loadingState.value = true

                }
                .catch { e ->
                    _loadingState.value = false

                    // The mapping order matches the resend path: mapper result first, then
                    // "UNKNOWN_ERROR" for an HttpException, otherwise the throwable's message.
                    val constant = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) {
                            "UNKNOWN_ERROR"
                        } else e.message

                    _errorState.value = constant

                }
                .onCompletion {
                    // Always stop loading when the flow completes

                    _loadingState.value = false

                }
                .collect {

                    try {
                        if (it is BaseResponse && it.isSuccess == false) {
                            val errorMessage = it.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMessage, it.ep)
                        }
                        // The result is stored whether or not the backend reported success, so the
                        // screen decides how to react to a failed validation.
                        _validatePhoneFlow.value = it


                    } catch (e: Exception) {
                        when (e) {

                            is TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }

                            is ProtocolException -> {
                                _errorState.value = "TRY_AGAIN"
                            }

                            is EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }

                            is HttpException -> {
                                val errorCode = e.code()

                                when {
                                    errorCode == 502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    errorCode in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    errorCode in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                }
                            }

                            else -> {
                                // For any unlisted exception, the raw message, possibly null,
                                // becomes the error state.
                                _errorState.value = e.message
                            }
                        }
                    }
                }
        }
    }

}
