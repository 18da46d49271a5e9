/*
 * Lowers loading when the flow ends in any way, through onLoading if given, else through the
 * shared loading state unless the request is background.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

class SuperMemberPackageDetailVMGetSuperMemberInfoCollectFlowFinally(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    fun run(){
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
