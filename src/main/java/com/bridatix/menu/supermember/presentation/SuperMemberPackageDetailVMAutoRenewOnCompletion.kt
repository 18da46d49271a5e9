/*
 * Lowers the loading indicator when the auto-renew flow ends, whether it finished normally, failed
 * or was cancelled. The completion cause is not consulted.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

class SuperMemberPackageDetailVMAutoRenewOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model:BaseViewModel
)  {
    suspend operator fun invoke(flowCollector: FlowCollector<BaseResponse>, e: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // Without a callback, only an explicit false updates the shared loading state. Null or
            // true leaves it as it is.
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }

}
