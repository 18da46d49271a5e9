/*
 * Collects each CommonData result of a sign-again request. A success with data is pushed into the
 * view model's resend flow. A failure goes to the error callback, or to the shared error state,
 * and is then logged as a backend error.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SendSignAgainCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((Any?) -> Unit))?,
    private val onError: SendSignAgainErrorCallback?,
    private val model: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<T>> {


    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                if (value.data != null) {
                    // The cast assumes the payload is a LoginModel; any other type throws, and the
                    // catch below treats that as an error.
                    vm.emitSharedFlow(
                        vm._resendResponse,
                        value.data as LoginModel
                    )
                } else {
                    model._errorState.value = "Bir hata olu\u015ftu"
                }

            } else {
                // The raw payload reaches the typed error handler first, even when onError is also
                // set.
                onErrorDataTyped?.invoke(value.data)
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    model._errorState.value = value.message
                }
                model.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Exceptions from handling, including from the callbacks, choose onError or errorState
            // the same way but skip backend logging.
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }

}
