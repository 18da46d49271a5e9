/*
 * Clears loading and reports a failed fetch to the callback or the shared error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun handleFetchError(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    e: Throwable
) {
    setLoadingState(onLoading, isBackgroundReq, baseViewModel, false)
    // A mapped constant wins. If none is found, an HttpException becomes UNKNOWN_ERROR and any
    // other throwable gives its message. Non-Exception throwables skip the mapping.
    val errorMessage = (e as? Exception)
        ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(errorMessage) ?: run { baseViewModel._errorState.value = errorMessage }
}
