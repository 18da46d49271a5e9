package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class TripReviewDetailFlowCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    /**
     * Non-Exception throwables skip mapping and fall through to their message, which may be null.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out TripReviewDetailModel>>, e: Throwable) {
        // Loading is switched off before the error is reported, and onCompletion switches it off
        // again.
        if (onLoading != null) {
            onLoading?.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        // First try to map the exception to an error constant
        val mappedErrorMessage =
            when (e) {
                is Exception -> model.mapToErrorConstantOrNull(e)
                else -> null
            }

        val errorCode =
            // If mapped successfully, use the error code constant
            // If mapping failed and it's an HttpException, use generic error
            // Otherwise, use the exception message
            when {
                mappedErrorMessage != null -> mappedErrorMessage
                e is retrofit2.HttpException -> "UNKNOWN_ERROR" // Fallback for unmapped HTTP errors
                else -> e.message
            }

        when {
            // The error goes to the caller's callback or to shared errorState, never both.
            onError != null -> onError.invoke(errorCode)
            else -> model._errorState.value = errorCode
        }
    }
}
