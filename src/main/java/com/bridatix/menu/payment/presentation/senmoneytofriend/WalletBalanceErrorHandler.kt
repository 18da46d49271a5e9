package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

/**
 * Ends loading for a failed wallet-balance request, then hands the mapped message to onError or to
 * the shared error state.
 */
internal fun onWalletBalanceError(
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable,
) {
    // A caller's onLoading wins; the shared loading state changes only for foreground requests.
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        baseViewModel._loadingState.value = false
    }

    // Falls back to a generic message when the exception cannot be mapped to a known error constant
    val errorMessage = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }

    // Without onError, the message lands in the shared error state.
    onError?.invoke(errorMessage) ?: run {
        baseViewModel._errorState.value = errorMessage
    }
}
