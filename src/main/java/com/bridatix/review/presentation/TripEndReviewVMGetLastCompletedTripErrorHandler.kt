/*
 * Handles an upstream failure of the trip flow, taking the collector and throwable as a catch
 * action does. It first ends loading, through onLoading or through the shared state unless the
 * request is background. It then reports the derived message to onError, or to the shared error
 * state when onError is null.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class TripEndReviewVMGetLastCompletedTripErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") collector: FlowCollector<*>, it: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }

        // Known error constant first, otherwise a generic code for HTTP errors or the raw message
        val errorMsg = (it as? Exception)?.let { e -> baseViewModel.mapToErrorConstantOrNull(e) }
            ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
        if (onError != null) onError(errorMsg) else baseViewModel._errorState.value = errorMsg
    }
}
