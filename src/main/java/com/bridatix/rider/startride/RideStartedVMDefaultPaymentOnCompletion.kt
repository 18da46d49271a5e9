/*
 * Clears the loading indicator when the default-card flow finishes for any cause, through
 * onLoading if given, else the shared loading state only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class RideStartedVMDefaultPaymentOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>, e: Throwable?) {
        if (onLoading != null) onLoading(false)
        else if (isBackgroundRequest == false) viewModel._loadingState.value = false
    }
}
