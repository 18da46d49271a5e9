/*
 * Builds a reusable catch handler for BaseResponse flows that switches loading off and reports the
 * throwable as a message, using the same rules as the customer-has-ride collector.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal fun demandOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
): suspend FlowCollector<BaseResponse>.(Throwable) -> Unit = { e ->
    onLoading?.invoke(false) ?: run {
        // A null flag counts as background, so the loading state stays unchanged unless the
        // request is explicitly foreground.
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }

    val constantError =
        (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
    val message =
        constantError ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) onError(message)
    else model._errorState.value = message
}
