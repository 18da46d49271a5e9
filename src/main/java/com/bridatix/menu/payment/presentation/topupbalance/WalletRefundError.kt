package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

@Suppress("LocalFunName")
internal fun BaseViewModel.onWalletRefundError(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
    onError: ((message: String?) -> Unit)?
) {
    if (onLoading != null) onLoading(false)
    else if (!isBackgroundReq) _loadingState.value = false

    // A mapped error constant wins; otherwise HTTP errors fall back to a generic key
    val msg = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    // Throwables that are not Exceptions skip the mapping and report their own, possibly null,
    // message. A supplied onError replaces the shared error state.
    if (onError != null) onError(msg)
    else _errorState.value = msg
}
