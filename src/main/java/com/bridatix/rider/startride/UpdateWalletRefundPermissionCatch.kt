/*
 * Handles a failed wallet-refund-permission request by clearing loading and reporting a message
 * derived from the throwable.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel

import retrofit2.HttpException

suspend fun updateWalletRefundPermissionCatch(
    onLoading: ((value: Boolean) -> Unit)?,
    viewModel: BaseViewModel,
    onError: ((value: String?) -> Unit)?,
    isBackgroundReq: Boolean,
    throwable: Throwable
) {
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
    // Exceptions go through mapToErrorConstantOrNull; when that yields null, an HttpException
    // becomes "UNKNOWN_ERROR" and anything else falls back to its own message.
    val mappedError = when (throwable) {
        is Exception -> viewModel.mapToErrorConstantOrNull(throwable)
        else -> null
    } ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
    if (onError != null) onError(mappedError) else viewModel._errorState.value = mappedError
}
