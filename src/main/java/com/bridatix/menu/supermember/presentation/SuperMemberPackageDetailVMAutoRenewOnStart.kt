/*
 * Raises the loading indicator as the auto-renew flow starts. The onLoading callback takes
 * precedence. Otherwise shared loading is set only when isBackgroundRequest is explicitly false,
 * so null counts as background.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class SuperMemberPackageDetailVMAutoRenewOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model:BaseViewModel
) {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }

}
