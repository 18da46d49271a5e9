/*
 * Turns a failure in a DefaultCardResponse flow into a message; its shape fits the action of
 * Flow.catch. It first ends loading with the same rule as the completion handler. It then picks a
 * message and sends it to onError or, when that callback is null, to the view model's _errorState.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultPaymentErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) : suspend (FlowCollector<DefaultCardResponse>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
        // Only Exception subtypes are passed to mapToErrorConstantOrNull; any other Throwable,
        // such as an Error, goes straight to the fallback.
        val errorConstant: String? = (e as? Exception)?.let {
            baseViewModel.mapToErrorConstantOrNull(it)
        }

        // When mapping yields no constant, an HttpException becomes UNKNOWN_ERROR and any other
        // throwable gives its own message, which may be null.
        val errorMessage = errorConstant
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            baseViewModel._errorState.value = errorMessage
        }
    }
}
