/*
 * Switches the loading indicator off when the flow completes, whether or not it failed. A given
 * onLoading callback takes precedence; otherwise the shared loading state is cleared only when
 * isBackgroundRequest is exactly false, so null leaves it untouched.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.flow.FlowCollector

class ClaimableCampaignOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<ClaimableCampaignsResponse>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading?.invoke(false)
        } else if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = false
        }
    }
}
