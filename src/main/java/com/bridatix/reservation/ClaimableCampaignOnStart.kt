/*
 * Switches the loading indicator on when the flow starts. It calls onLoading(true) if a callback
 * is given; otherwise it sets the shared loading state only for requests whose isBackgroundRequest
 * is exactly false.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector

class ClaimableCampaignOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
) {

    suspend operator fun invoke(collector: FlowCollector<ClaimableCampaignsResponse>) {
        if (onLoading != null) {
            onLoading?.invoke(true)
        } else if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = true
        }
    }
}
