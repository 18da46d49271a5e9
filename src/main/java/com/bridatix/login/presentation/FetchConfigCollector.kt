/*
 * Collects rider-config responses. A success with data saves the config and navigates in the
 * background, and a success without data sets a fixed error message. A failure first passes its
 * raw payload to onErrorDataTyped, then sends its message to onError or the model's error state
 * and logs it to the backend. Exceptions in either stage go to the same error sink.
 */
package com.bridatix.login.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FetchConfigCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            if (data.isSuccess == true) {
                if (data.data != null) {
                    // Unchecked cast; if data is not a RiderConfigModel it throws, and the catch
                    // below reports the message.
                    val config = data.data as RiderConfigModel
                    // Launched on IO in the vm's scope, so emit returns without waiting, and
                    // failures inside SaveConfigAndNavigate never reach this catch.
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        SaveConfigAndNavigate(vm, config)
                    }
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                // A successful response is fully handled here
                return
            } else {
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
            return
        }
        // Reached only when isSuccess is false or null and onErrorDataTyped did not throw.
        try {
            if (onError != null) {
                onError.invoke(data.message)
            } else {
                model._errorState.value = data.message
            }
            // Runs after the message is reported, so if onError throws, the backend log is
            // skipped.
            model.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            if (onError != null) {
                onError.invoke(e.message)
            } else {
                model._errorState.value = e.message
            }
        }
    }
}
