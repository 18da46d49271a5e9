/*
 * Builds the catch handler for a rules request flow: it ends loading the same way as the
 * completion handler, maps the throwable to an error text and delivers that text to onError or,
 * without one, to the error state. The model's mapper is tried first; after it, HttpException
 * falls back to UNKNOWN_ERROR and any other throwable to its message.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

fun <T> checkRulesOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<out T>>.(Throwable) -> Unit = { throwable: Throwable ->
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }

    val mappedError = when (throwable) {
        is Exception -> model.mapToErrorConstantOrNull(throwable)
        else -> null
    } ?: when (throwable) {
        is HttpException -> "UNKNOWN_ERROR"
        else -> throwable.message
    }

    if (onError != null) {
        onError.invoke(mappedError)
    } else {
        model._errorState.value = mappedError
    }
}
