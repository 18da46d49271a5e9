/*
 * Raises the loading signal when the wallet refund permission flow starts. It uses the onLoading
 * callback if given, otherwise the shared loading state, unless the request runs in the
 * background.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

class UpdateWalletRefundPermissionOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<Boolean>>) {
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) viewModel._loadingState.value = true
        }
    }
}
