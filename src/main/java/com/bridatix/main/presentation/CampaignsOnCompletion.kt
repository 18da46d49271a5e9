/*
 * Ends the campaign loading indicator by calling onLoading(false) when it is supplied. Otherwise
 * it clears model._loadingState only for a non-background request, and a null flag leaves the
 * state untouched.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CampaignListResponse>.campaignsOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    onLoading?.let {
        it.invoke(false)
    }?: run {
        isBackgroundRequest?.let {
            if (it == false) {
                model._loadingState.value = false
            }
        }
    }
}
