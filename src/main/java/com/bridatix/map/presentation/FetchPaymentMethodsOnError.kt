/*
 * Turns a failure of the payment-methods flow into a single message and stops loading.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class FetchPaymentMethodsOnError internal constructor(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
        // Only Exceptions are mapped. A Throwable such as an Error goes straight to the fallback.
        val mapped  = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        // An unmapped HttpException yields UNKNOWN_ERROR rather than its own message. Other
        // throwables keep their own message, which may be null.
        val errorMessage = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorMessage) ?: run { model._errorState.value = errorMessage }
    }
}
