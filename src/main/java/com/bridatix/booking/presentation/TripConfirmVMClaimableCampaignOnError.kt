/*
 * Error hook for a claimable-campaigns flow that ends loading the way the start hook began it,
 * then builds a message and hands it to onError or, when there is none, to the model's error
 * state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<ClaimableCampaignsResponse>.claimableCampaignOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)? = null,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    isBackgroundRequest: Boolean? = false,
) {

    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }
    // Throwables that are not Exceptions skip the mapper; an unmapped HttpException becomes
    // UNKNOWN_ERROR, and anything else yields its own message, possibly null.
    var errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    if (onError != null) {
        onError.invoke(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
