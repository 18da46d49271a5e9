/*
 * Handles an upstream flow failure by clearing loading, then reporting an error code to onError or
 * errorState.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

fun BaseViewModel.getCustomerDebtsOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
) {
    onLoading?.invoke(false) ?: run { if (!isBackgroundReq) _loadingState.value = false }

    // When mapping returns null, an HttpException yields "UNKNOWN_ERROR"; other throwables,
    // including non-Exceptions, pass their possibly null message.
    val errorCode = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR"
        else e.message

    onError?.invoke(errorCode) ?: run { _errorState.value = errorCode }
}
