/*
 * Handles each item of a commit-purchase flow like the cancel-search collector, except that a
 * successful payload is only checked to be a StatusModel and is stored nowhere. Failed items go to
 * the typed error callback, then to onError or model._errorState, and are logged with their
 * endpoint through logBackendError.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CommitPurchaseCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((T?) -> Unit))?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                data.data?.let { response ->
                    response as StatusModel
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
            // onError returns Unit, so the run block sets model._errorState only when onError is
            // null. The log call on the next line runs in both cases.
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
