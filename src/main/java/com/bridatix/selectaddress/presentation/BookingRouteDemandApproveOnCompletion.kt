/*
 * Ends the approval request's loading indicator. A given onLoading callback receives false;
 * otherwise the shared loading state is cleared.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun bookingRouteDemandApproveOnCompletion(
    collector: FlowCollector<StatusModel>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel
) {
    onLoading?.invoke(false) ?: run {
        // The state is cleared only when the flag is exactly false, so a null flag leaves it
        // untouched.
        if (isBackgroundRequest == false){
            baseViewModel._loadingState.value = false
        }
    }
}
