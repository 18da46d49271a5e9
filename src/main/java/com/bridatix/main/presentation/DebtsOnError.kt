/*
 * Handles an upstream debts-flow failure by ending the loading indicator and reporting an error
 * string.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class DebtsOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    operator fun invoke(flow: FlowCollector<Float>, e: Throwable) {
        model.run {
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false)
                    _loadingState.value = false
            }
            // Exceptions go through mapToErrorConstantOrNull first. If it yields null, or the
            // throwable is not an Exception, HTTP errors become UNKNOWN_ERROR and others use their
            // message.
            val code = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            onError?.invoke(code) ?: run { _errorState.value = code }
        }
    }
}
