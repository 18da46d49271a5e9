/*
 * Start hook for a claimable-campaigns flow that reports loading through onLoading or, when it is
 * absent, sets the model's loading flag for non-background requests.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ClaimableCampaignsResponse>.claimableCampaignOnCollect(
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = false,
    model: BaseViewModel
){
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
