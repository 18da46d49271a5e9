/*
 * Reports a failed search-driver request: it lowers the loading indicator, maps the throwable to
 * an error string, and passes that to onError or the shared error state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal suspend fun searchDriverErrorHandler(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }

    val msg =
        (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    // invoke returns Unit, never null, so the run block fires only when onError is absent.
    onError?.invoke(msg) ?: run {
        model._errorState.value = msg
    }
}
