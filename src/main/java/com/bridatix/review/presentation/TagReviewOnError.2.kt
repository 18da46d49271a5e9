/*
 * Handles a failed review tag request in the shape of a flow catch action. It clears loading
 * first, then reports an error string. Both steps use the caller's callbacks when present, and
 * otherwise the shared state of viewModel.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TagReviewOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<TripReviewResponse>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                viewModel._loadingState.value = false
            }
        }
        // Prefer the mapped error constant, otherwise fall back to a generic value or the message
        val errorMsg =
            (if (e is Exception) viewModel.mapToErrorConstantOrNull(e) else null)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        // A Throwable that is not an Exception skips the mapping, and an unmapped non-HTTP failure
        // reports its message, which may be null.
        onError?.invoke(errorMsg) ?: run {
            viewModel._errorState.value = (errorMsg)
        }
    }
}
