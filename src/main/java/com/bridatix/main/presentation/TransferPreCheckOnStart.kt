/*
 * Switches loading on as the pre-check flow starts. It calls onLoading(true) when a callback is
 * given, else sets the shared loading state, but only when isBackgroundRequest is exactly false.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = true
    }
}
