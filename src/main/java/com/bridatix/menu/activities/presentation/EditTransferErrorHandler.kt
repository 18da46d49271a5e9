/*
 * Turns loading off and reports an edit-transfer failure, sending the message to onError if it is
 * given, otherwise to the model's error state.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditModel

import retrofit2.HttpException

private class EditTransferErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<CommonData<out TransferEditModel>>,
        e: Throwable,
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }

        // Only Exception subtypes go to mapToErrorConstantOrNull. For other throwables, or when
        // the mapping is null, an HttpException becomes "UNKNOWN_ERROR" and anything else keeps
        // its own message, which may be null.
        val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        val msg =
            mapped
                ?: when (e) {
                    is HttpException -> "UNKNOWN_ERROR"
                    else -> e.message
                }

        if (onError != null) onError.invoke(msg) else model._errorState.value = msg
    }
}
