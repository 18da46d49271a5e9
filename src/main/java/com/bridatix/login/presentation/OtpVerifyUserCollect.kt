/*
 * Collects a flow of wrapped verify-user results and shows loading through the onLoading callback
 * if one is given, or else through the model's loading state unless the request is a background
 * one. Every error goes through reportError. A successful result that carries data starts a job in
 * the OtpVM's viewModelScope, which stores session data and then emits the model to the vm's
 * verify-user response flow. A failed result is passed to onErrorDataTyped, reported, and logged
 * as a backend error.
 */
package com.bridatix.login.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.VerifyUserModel
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Collects the verifyUser flow. On success the token and phone number are saved
 * before the result is emitted to the verify-user response flow.
 */
suspend fun CoroutineScope.otpVerifyUserCollect(
    flow: Flow<CommonData<VerifyUserModel>>,
    onLoading: ((isLoading: Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model: BaseViewModel,
    onError: ((errorMsg: String?) -> Unit)? = null,
    onErrorDataTyped: (suspend ((data: VerifyUserModel?) -> Unit))? = null,
    vm: OtpVM,
    request: VerifyUserRequest,
) {
    // The onError callback takes priority, so when it is supplied the model's error state is left
    // unchanged.
    fun reportError(message: String?) {
        if (onError != null) onError(message) else model._errorState.value = message
    }

    flow
        .onStart {
            // isBackgroundReq is checked only when there is no onLoading callback, so a background
            // request with a callback still gets both loading calls.
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
            // This handles exceptions thrown upstream. onCompletion sits after catch, so it still
            // runs and sets loading to false again.
            reportError(e.message)
        }
        .onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        .collect { data ->
            try {
                // isSuccess is nullable, and a null value falls through to the failure branch.
                if (data.isSuccess == true) {
                    val verifyUserModel = data.data
                    if (verifyUserModel == null) {
                        // This writes straight to the model's error state and skips any onError
                        // callback. The loading indicator is turned off by onCompletion.
                        model._errorState.value = "Bir hata oluştu"
                        return@collect
                    }
                    // Runs in the vm scope, so the saves outlive this collector; the response is
                    // emitted only after token, phone, login event and insider call all succeed,
                    // otherwise loading ends and the error is reported.
                    vm.viewModelScope.launch {
                        try {
                            vm.preferencesManager.saveToken(verifyUserModel.accessToken)
                            vm.preferencesManager.savePhoneNumber(
                                request.mobilePhoneCountryCode + request.mobilePhone,
                            )
                            vm.sessionEventManager.triggerLogin()
                            vm.insiderUseCase.invoke()
                            vm.emitSharedFlow(
                                vm._verifyUserResponse,
                                verifyUserModel,
                            )
                        } catch (e: Exception) {
                            // A failure here clears the vm's own loading state, not the model's
                            // state or the onLoading callback.
                            vm._loadingState.value = false
                            reportError(e.message)
                        }
                    }
                } else {
                    // The typed error data is delivered before the message is reported, even when
                    // it is null.
                    onErrorDataTyped?.invoke(data.data)
                    try {
                        val errorMsg = data.message
                        reportError(errorMsg)
                        // Logging runs after the report, so if it throws, a second error is
                        // reported with the exception's message.
                        model.logBackendError(data.message, data.ep)
                    } catch (e: Exception) {
                        reportError(e.message)
                    }
                }
            } catch (e: Exception) {
                // This catches only exceptions from the synchronous part of the collect body.
                // Exceptions inside the launched vm job are handled in that job.
                reportError(e.message)
            }
        }
}
