package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun onCountryCodeError(
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    e: Throwable,
) {
    // Only an explicit false counts as foreground, matching onCountryCodeStart, so null never
    // touches shared loading.
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        baseViewModel._loadingState.value = false
    }

    // Falls back to a generic message when the exception cannot be mapped to a known error constant
    val errorMessage = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }

    // Without onError, the message goes to the shared error state.
    onError?.invoke(errorMessage) ?: run {
        baseViewModel._errorState.value = errorMessage
    }
}
