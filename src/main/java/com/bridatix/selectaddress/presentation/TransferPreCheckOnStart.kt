/*
 * Starts loading for a transfer pre-check. onLoading receives true when supplied; otherwise the
 * shared loading state is set only when isBackgroundRequest is exactly false, so null also leaves
 * it untouched.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    viewModel: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else {
        if (isBackgroundRequest == false) {
            viewModel._loadingState.value = true
        }
    }
}
