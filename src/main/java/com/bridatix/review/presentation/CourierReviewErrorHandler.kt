/*
 * Ends a failed courier review request in three steps. It clears the loading indicator by the same
 * rule that raised it: the callback first, then the model's loading state only for an explicit
 * non-background request. It then turns the throwable into a message and hands it to onError, or
 * to the model's error state when no callback exists.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CourierReviewResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Helper class to handle error handling for courier review
 */
private class CourierReviewErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend fun handleError(
        collector: FlowCollector<CourierReviewResponse>,
        e: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
        // A constant from mapToErrorConstantOrNull wins. If there is none, an HttpException
        // becomes UNKNOWN_ERROR and anything else uses its own message, which may be null. A
        // Throwable that is not an Exception skips the mapping.
        val errorMsg = (if (e is Exception) model.mapToErrorConstantOrNull(e) else null)
            ?: when (e) {
                is HttpException -> "UNKNOWN_ERROR"
                else -> e.message
            }
        if (onError != null) {
            onError.invoke(errorMsg)
        } else {
            model._errorState.value = errorMsg
        }
    }
}
