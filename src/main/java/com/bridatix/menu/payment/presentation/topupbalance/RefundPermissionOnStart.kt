/*
 * Raises the loading indicator when a refund-permission flow starts. It goes through the caller's
 * onLoading callback if one is given, or else sets the view model's shared loading state, unless
 * the request runs in the background.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import kotlinx.coroutines.flow.FlowCollector

internal class RefundPermissionOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<GetWalletRefundPermissionModel>>,
    ) {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = true
        }
    }
}
