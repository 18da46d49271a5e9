/*
 * Raises loading as a sign-agreements flow starts, calling onLoading when present, otherwise
 * setting the shared loading state.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class SuperMemberPackageDetailVMSignAgreementsCollectBaseFlowStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
) {
    suspend fun run(collector: FlowCollector<BaseResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            // A null background flag is treated like true, leaving the shared loading state
            // unchanged.
            if (isBackgroundRequest == false) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
