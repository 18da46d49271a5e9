/*
 * Clears the loading indicator when the blacklist flow completes, whatever the cause. It prefers
 * onLoading and otherwise clears the shared flag only when isBackgroundRequest is false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BlacklistResponse>.sendBlacklistOnCompletion(
    cause: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
}
