package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles onCompletion operator for campaigns flow.
 * Sets loading state to false if not background request.
 */
internal fun campaignsOnCompletion(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, baseViewModel: BaseViewModel): suspend FlowCollector<CampaignListResponse>.(Throwable?) -> Unit = { _ ->
    if (onLoading != null) {
        // Runs on success, failure and cancellation, ignoring the cause. It repeats the loading
        // reset done in the catch handler.
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = false
        }
    }
}
