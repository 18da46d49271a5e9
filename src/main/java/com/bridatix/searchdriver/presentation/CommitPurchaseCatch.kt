/*
 * Error step for a commit-purchase flow, callable inside catch because its receiver matches that
 * lambda's FlowCollector. It switches loading off through onLoading, or else through
 * model._loadingState unless the request is background. It then maps the throwable to a message
 * for onError or model._errorState.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal fun FlowCollector<*>.commitPurchaseCatch(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
) {

    if (onLoading != null) {
        onLoading(false)
    } else {
        if (isBackgroundReq) {
        } else {
            model._loadingState.value = false
        }
    }

    val mappedErrorMessage = (e as? Exception)?.let {
        model.mapToErrorConstantOrNull(it)
    } ?: if (e is HttpException) {
        "UNKNOWN_ERROR"
    } else {
        e.message
    }

    if (onError != null) {
        onError(mappedErrorMessage)
    } else {
        model._errorState.value = mappedErrorMessage
    }
}
