/*
 * Reacts to an exception caught from the courier demand flow by clearing the loading indicator. It
 * then turns the throwable into an error message for onError, or for the view model's error state
 * when there is no callback.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal suspend fun courierDemandOnError(
    flowCollector: FlowCollector<BaseResponse>,
    it: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
    // The view model's mapping is tried first. If it returns null, an HttpException becomes
    // UNKNOWN_ERROR and anything else uses its own message, which may be null.
    val errorMessage = (it as? Exception)?.let { exception -> model.mapToErrorConstantOrNull(exception) }
        ?: if (it is HttpException) {
            "UNKNOWN_ERROR"
        } else it.message
    if (onError != null) {
        onError(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
