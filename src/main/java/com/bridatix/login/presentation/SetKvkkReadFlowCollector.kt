/*
 * Handles each StatusModel response. On success with data, its status field is emitted to vm's
 * Kvkk read stream; anything else is passed to the typed callback, reported and logged.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class SetKvkkReadFlowCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: OtpVM
) : FlowCollector<CommonData<com.bridatix.login.domain.entitiy.model.StatusModel>> {
    override suspend fun emit(value: CommonData<StatusModel>) {
        try {
            // Only an isSuccess equal to true counts as success. On this path the existing error
            // state is not cleared, and null data sets a fixed message directly on model.
            if (value.isSuccess == true) {
                value.data?.let {
                    vm.emitSharedFlow(
                        vm._kvkkReadResponse,
                        it.status
                    )
                } ?: run {
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            }

            // Receives the possibly null StatusModel before the message is reported. If it throws,
            // the catch below reports e.message instead and no backend log is written.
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
