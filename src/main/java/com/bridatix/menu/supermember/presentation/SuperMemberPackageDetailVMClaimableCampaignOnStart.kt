/*
 * Raises the loading indicator before a claimable campaigns flow starts, by the same rule as the
 * auto-renew start step. The callback wins, else shared loading is set only when
 * isBackgroundRequest is explicitly false.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse

import kotlinx.coroutines.flow.FlowCollector

class SuperMemberPackageDetailVMClaimableCampaignOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model:BaseViewModel
) {
    suspend operator fun invoke(flowCollector :FlowCollector<ClaimableCampaignsResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }

}
