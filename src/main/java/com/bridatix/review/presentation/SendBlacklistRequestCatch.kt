/*
 * Handles a throwable from the blacklist request flow: it ends loading first, then maps the
 * throwable to an error key and reports it.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SendBlacklistRequestCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend fun invoke(collector: FlowCollector<BlacklistResponse>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }

        // The view model mapping is tried first for Exceptions. If it returns null, or e is not an
        // Exception, an HttpException becomes UNKNOWN_ERROR and anything else uses its own
        // message, which may be null.
        val mappedError = (e as? Exception)?.let {
            viewModel.mapToErrorConstantOrNull(it) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        // onError returns Unit, so when it is set the run block is skipped and _errorState is left
        // untouched.
        onError?.invoke(mappedError) ?: run {
            viewModel._errorState.value = mappedError
        }
    }
}
