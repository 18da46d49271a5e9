/*
 * Completion hook for a claimable-campaigns flow that clears loading through onLoading if given,
 * or else through the model's flag for non-background requests.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ClaimableCampaignsResponse>.claimableCampaignOnLoadingFinished(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = false,
    model: BaseViewModel
){
    // invoke returns Unit, never null, so run executes only when onLoading is null.
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false) {
            model._loadingState.value = false
        }
    }
}
