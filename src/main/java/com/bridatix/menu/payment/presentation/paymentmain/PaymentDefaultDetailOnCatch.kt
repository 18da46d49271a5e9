package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

/**
 * onCatch handler for the `getDefaultPaymentMethod` request flow.
 * Caller's onLoading/_loadingState gets false, and caller's onError/_errorState
 * gets the mapped error message.
 */
internal class PaymentDefaultDetailOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    fun handle(e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) model._loadingState.value = false
        }
        // mapToErrorConstantOrNull takes only an Exception, so any other Throwable skips mapping.
        val mapped = if (e is Exception) model.mapToErrorConstantOrNull(e) else null
        // An unmapped HTTP error becomes "UNKNOWN_ERROR". Anything else falls back to its own
        // message, which may be null.
        val message = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(message) ?: run {
            model._errorState.value = message
        }
    }
}
