/*
 * Turns each CommonData emission into either an early exit on success or an error report: a failed
 * item goes to the typed error callback, then its message is reported through onError or the view
 * model's error state and logged with its endpoint.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class TopCaseUnlockCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped :(suspend (T?) -> Unit)?,
    private val onError : ((value : String?) -> Unit)?,
    private val viewModel: BaseViewModel
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if(data.isSuccess == true){
                // A payload that is not a StatusModel makes this cast throw, and the catch below
                // reports its message.
                val typedData: StatusModel? = data.data as StatusModel?
                if(typedData == null)
                    viewModel._errorState.value = "Bir hata oluştu"
                // This return is outside the null check, so every successful item ends here with
                // or without data.
                return
            }else{
                onErrorDataTyped?.invoke(data.data)
            }
        }catch (ex:Exception){
            if(onError != null) {
                onError(ex.message)
            }else {
                viewModel._errorState.value = ex.message
            }
            return
        }
        try {
            if(onError != null)
                onError(data.message)
            else
                viewModel._errorState.value = data.message
            viewModel.logBackendError(data.message, data.ep)
        }catch (ex:Exception){
            if(onError != null) {
                onError(ex.message)
            }else {
                viewModel._errorState.value = ex.message
            }
        }
    }
}
