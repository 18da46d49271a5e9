/*
 * Consumes each CommonData emitted by the search-driver request and routes it. A successful
 * payload goes to the view model's search-driver state. Failures go to the typed error callback,
 * then to onError or the shared error state, and are logged with their endpoint. An exception
 * raised while handling a value is reported the same way and ends handling of that value.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ExecuteTorosSearchDriverCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: SearchDriverVM
) : FlowCollector<CommonData<*>> {

    override suspend fun emit(value: CommonData<*>) {
        try {
            // A null isSuccess counts as failure, so only an explicit true takes this path, which
            // returns before the failure reporting below.
            if (value.isSuccess == true) {
                val searchDriverModel = value.data
                if (searchDriverModel != null){
                    // The cast throws if data has another type, and the catch then reports that
                    // exception's message instead.
                    vm._searchDriverFlow.value = searchDriverModel as SearchDriverModel
                }
                else{
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            }
            val errorData = value.data
            onErrorDataTyped?.invoke(errorData)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
            return
        }
        // Unsuccessful response: report the message and log it as a backend error
        try {
            if (onError != null) {
                onError.invoke(value.message)
            } else {
                model._errorState.value = value.message
            }
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                model._errorState.value = e.message
            }
        }
    }
}
