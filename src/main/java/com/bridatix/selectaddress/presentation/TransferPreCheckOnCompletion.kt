/*
 * Ends loading for a transfer pre-check. onLoading receives false when supplied; otherwise the
 * shared loading state is cleared only when isBackgroundRequest is exactly false. The cause e is
 * never read.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }
    }
}
