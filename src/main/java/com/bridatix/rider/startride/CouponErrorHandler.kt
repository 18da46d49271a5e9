/*
 * Reports a failed request: clears loading, derives an error string from the throwable, and passes
 * it to onError or the error state.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

fun handleCouponError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)? = null,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    isBackgroundReq: Boolean = true
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }
    // Non-Exception throwables skip mapping; unmapped HttpExceptions become UNKNOWN_ERROR, and
    // others use their possibly null message.
    val errorConstant = (e as? Exception)?.let (viewModel::mapToErrorConstantOrNull)
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(errorConstant) ?: run { viewModel._errorState.value = errorConstant }
}
