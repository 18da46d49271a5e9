/*
 * Handles each item of a cancel-search flow. A successful item publishes its payload as a
 * StatusModel to vm._cancelSearchStateFlow. A failed item is passed to the typed error callback,
 * then reported and logged as a backend error. Exceptions thrown during handling become an error
 * message through handleError rather than escaping the flow.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CancelSearchCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((T?) -> Unit))?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: SearchDriverVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            // An isSuccess of null counts as failure. A success with no data sets a fixed error
            // message instead. A payload that is not a StatusModel throws ClassCastException,
            // which ends in handleError and skips the backend log.
            if (data.isSuccess == true) {
                data.data?.let { response ->
                    vm._cancelSearchStateFlow.value = response as StatusModel
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
                // A successful response is not reported as an error
                return
            } else {
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            handleError(e.message)
            return
        }

        try {
            onError?.invoke(data.message) ?: run {
                model._errorState.value = data.message
            }
            model.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            handleError(e.message)
        }
    }

    private fun handleError(message: String?) {
        onError?.invoke(message) ?: run {
            model._errorState.value = message
        }
    }
}
