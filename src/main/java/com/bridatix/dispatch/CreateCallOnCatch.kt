/*
 * Handles an exception thrown upstream in the create-call flow. It clears loading and reports a
 * mapped error key through onError or the model's error state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/** [createCall] akışı için onCatch (loading kapat, hata). */
class CreateCallOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out CallResponseModel>>,
        e: Throwable,
    ) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) model._loadingState.value = false
        // The model's mapper is tried first. An HttpException it does not recognise becomes
        // "UNKNOWN_ERROR", and any other unmapped throwable falls back to its message, which may
        // be null.
        val errorKey = when (e) {
            is Exception -> model.mapToErrorConstantOrNull(e) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            else -> e.message
        }
        onError?.invoke(errorKey) ?: run { model._errorState.value = errorKey }
    }
}
