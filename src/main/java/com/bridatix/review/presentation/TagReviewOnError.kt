/*
 * Reports a trip review flow failure, first ending the loading indicator and then delivering a
 * message.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TripReviewResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TagReviewOnError(
    private val onLoading: ((Boolean) -> Unit)? = null,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)? = null,
    private val isBackgroundRequest: Boolean? = false
) {
    suspend operator fun invoke(
        collector: FlowCollector<TripReviewResponse>, throwable: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
        // Exceptions are first offered to baseViewModel's mapping. When it returns null, an
        // HttpException becomes "UNKNOWN_ERROR" and any other exception keeps its own message. A
        // non-Exception throwable gives its message, and a null throwable gives null.
        val message = when (throwable) {
            is Exception -> baseViewModel.mapToErrorConstantOrNull(throwable)
                ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message

            else -> {
                throwable?.message
            }
        }
        if (onError != null) {
            onError(message)
        } else baseViewModel._errorState.value = message
    }
}
