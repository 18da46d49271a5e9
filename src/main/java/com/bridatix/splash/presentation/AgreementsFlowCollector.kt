/*
 * Handles each agreements response from the flow. A successful payload is saved on the IO
 * dispatcher in vm's own scope, so emit returns before the write ends. A failure goes to the
 * optional callbacks, falls back to the view model's error state, and is logged.
 */
package com.bridatix.splash.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

internal class AgreementsFlowCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: SplashVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                data.data?.let {
                    // A payload of any other type makes this cast throw, and the catch below
                    // reports it as an error.
                    val agreements = it as AgreementsAndCheckModel

                    vm.viewModelScope.launch(Dispatchers.IO) { saveAgreements(vm, agreements) }

                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
            } else {
                onErrorDataTyped?.invoke(data.data)
                // The error state is set only when onError is absent.
                onError?.invoke(data.message) ?: run { model._errorState.value = data.message }
                model.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
