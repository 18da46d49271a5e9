/*
 * Raises the loading indicator as the default-card flow starts, through onLoading(true) if given,
 * else the shared loading state only when isBackgroundRequest is exactly false; the completion
 * handler lowers it again.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class RideStartedVMDefaultPaymentOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>) {
        if (onLoading != null) onLoading(true)
        else if (isBackgroundRequest == false) viewModel._loadingState.value = true
    }
}
