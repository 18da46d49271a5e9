/*
 * Handles a failed config flow. It stops loading the same way the completion handler does, turns
 * the throwable into an error text, and sends it to onError if given, otherwise to the model's
 * error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun fetchConfigOnError(
    collector: FlowCollector<CommonData<RiderConfigModel>>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // Only Exceptions are mapped; if the mapping yields null, an HttpException becomes
    // "UNKNOWN_ERROR" and anything else falls back to its own message, which may itself be null.
    val errorConst = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError(errorConst)
    } else {
        model._errorState.value = errorConst
    }
}
