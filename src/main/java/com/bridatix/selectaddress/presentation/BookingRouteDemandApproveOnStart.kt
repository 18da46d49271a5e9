/*
 * Starts the approval request's loading indicator. A given onLoading receives true; otherwise the
 * shared loading state is set only when isBackgroundRequest is exactly false, so null leaves it
 * untouched.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun bookingRouteDemandApproveOnStart(
    collector: FlowCollector<StatusModel>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest:Boolean?,
    baseViewModel: BaseViewModel
) {
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false){
            baseViewModel._loadingState.value = true
        }
    }
}
