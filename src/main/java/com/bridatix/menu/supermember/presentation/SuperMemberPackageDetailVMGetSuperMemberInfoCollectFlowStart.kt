/*
 * Raises loading before the flow starts, through onLoading when given; otherwise it sets the
 * shared loading state to true only for foreground requests.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

class SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
){
        fun run() {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else {
                if (!isBackgroundReq) baseViewModel._loadingState.value = true
            }
        }
}
