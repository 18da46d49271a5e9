/*
 * Ends loading for a failed driver markers request and reports an error message, preferring caller
 * callbacks over the view model's shared state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

internal fun handleDriverMarkersError(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    vm: BaseViewModel,
    onError: ((String?) -> Unit)?,
    e: Throwable
) {
    when {
        onLoading != null -> onLoading(false)
        // A background request without an onLoading callback leaves loading state untouched.
        !isBackgroundReq -> vm._loadingState.value = false
    }
    // A mapped error constant wins; otherwise HTTP errors become UNKNOWN_ERROR and other
    // throwables keep their own message, possibly null.
    val msg = (e as? Exception)?.let { vm.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    when {
        onError != null -> onError(msg)
        else -> vm._errorState.value = msg
    }
}
