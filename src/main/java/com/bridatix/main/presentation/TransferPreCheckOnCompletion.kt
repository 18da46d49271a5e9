/*
 * Switches loading off when the pre-check flow ends for any reason. It does this through onLoading
 * when given, else through the shared loading state, but only if isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<TransferPreCheckResponse>.transferPreCheckOnCompletion(
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
}
