/*
 * Handles an upstream ride-review failure by ending loading, then turning the throwable into an
 * error code for onError or, without that callback, for the base error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RideReviewResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SetRiderReviewOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<RideReviewResponse>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) baseModel._loadingState.value = false
        }

        // The mapper gets first try for any Exception. If it yields null, or e is not an
        // Exception, an HttpException becomes "UNKNOWN_ERROR" and anything else uses its message.
        val code = (e as? Exception)?.let { baseModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(code) ?: run { baseModel._errorState.value = code }
    }
}
