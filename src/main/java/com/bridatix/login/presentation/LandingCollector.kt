/*
 * Handles each landing response. Success with data clears loading and publishes the data to the
 * view model's landing shared flow. Success without data reports a fixed error. Failure passes the
 * data to the typed callback, then reports and logs the backend message.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.LandingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class LandingCollector<T: LandingModel>(
    private val launchScope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                val data = value.data ?: run {
                    if (onError != null) onError("Bir hata oluştu") else baseVm._errorState.value = "Bir hata oluştu"
                    return
                }
                vm._loadingState.value = false
                vm.emitSharedFlow(vm._landingResponse, data)
                return
            }
            // Only failures reach here; if this callback throws, the catch reports that exception
            // and returns, so the backend report below is skipped.
            onErrorDataTyped?.invoke(value.data)
        } catch (e: Exception) {
            if (onError != null) onError(e.message)
            else baseVm._errorState.value = e.message
            return
        }
        // Unsuccessful response: report the backend message and log it
        try {
            if (onError != null) onError(value.message) else baseVm._errorState.value = value.message
            // Logging runs after reporting; if either throws, the catch reports that exception's
            // message instead.
            baseVm.logBackendError(value.message, value.ep)
        }catch (e:Exception){
            if (onError != null) onError(e.message) else baseVm._errorState.value = e.message
        }
    }

}
