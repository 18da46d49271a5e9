/*
 * Handles a failed transfer pre-check. It first ends loading exactly as the completion handler
 * does, then resolves one error message. That message goes to onError when supplied, else to the
 * base view model's error state.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Maps the error via [BaseViewModel.mapToErrorConstantOrNull] for exceptions,
 * falling back to "UNKNOWN_ERROR" for HttpExceptions, or the raw exception
 * message for other errors.
 */
suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }
    }

    // Non-Exception throwables skip the mapper. A null from the mapper gives UNKNOWN_ERROR for an
    // HttpException, but for an IllegalStateException it gives that exception's own message,
    // possibly null.
    val errorMessage = (e as? Exception)
        ?.let { viewModel.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException)
            "UNKNOWN_ERROR"
        else
            e.message

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        viewModel._errorState.value = errorMessage
    }
}
