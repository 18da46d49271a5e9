/*
 * Starts the campaign loading indicator by calling onLoading(true) when it is supplied. Otherwise
 * it sets model._loadingState only when isBackgroundRequest is false, and a null flag changes
 * nothing.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CampaignListResponse>.campaignsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    onLoading?.let {
        it.invoke(true)
    }?: run {
        isBackgroundRequest?.let {
            if (!it) {
                model._loadingState.value = true
            }
        }
    }
}
