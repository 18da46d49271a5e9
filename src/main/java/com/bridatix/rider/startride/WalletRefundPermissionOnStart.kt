/*
 * Packages the flow's start step as a callable object holding the loading callback, background
 * flag and view model.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import kotlinx.coroutines.flow.FlowCollector

// Start action of the refund permission flow: switches the loading state on.
class WalletRefundPermissionOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<GetWalletRefundPermissionModel>>) {
        // The collector is not used. Background requests without a callback leave the shared
        // loading state unchanged.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundReq.not()) {
            baseViewModel._loadingState.value = true
        }
    }
}
