/*
 * Handles each response of the resend request. A successful one with data is cast to LoginModel
 * and pushed to vm's resend stream; anything else is reported through onError or model's error
 * state and logged.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.LoginModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SendSignAgainFlowCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<*>> {
    override suspend fun emit(value: CommonData<*>) {
        // A failed cast to LoginModel or a throwing onErrorDataTyped lands in the catch below,
        // which reports e.message and skips logBackendError.
        try {
            // A null isSuccess counts as failure. Success with null data writes a fixed message
            // straight to model's error state, bypassing onError.
            if (value.isSuccess == true) {
                value.data?.let {
                    model._errorState.value = null
                    vm.emitSharedFlow(vm._resendResponse, it as LoginModel)
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            }

            onErrorDataTyped?.invoke(value.data)

            if (onError != null) onError.invoke(value.message)
            else model._errorState.value = value.message
            model.logBackendError(value.message, value.ep)

        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message)
            else model._errorState.value = e.message
        }
    }

}
