package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles onStart operator for campaigns flow.
 * Sets loading state to true if not background request.
 */
internal fun campaignsOnStart(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, baseViewModel: BaseViewModel): suspend FlowCollector<CampaignListResponse>.() -> Unit = {
    if (onLoading != null) {
        // When a callback is given, _loadingState is never touched.
        onLoading.invoke(true)
    } else {
        // A null flag is treated like a background request, so no loading is shown.
        if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = true
        }
    }
}
