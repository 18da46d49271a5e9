/*
 * Switches the loading indicator on when the blacklist flow starts. It uses onLoading if given, or
 * else the shared flag, but only when isBackgroundRequest is exactly false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BlacklistResponse>.sendBlacklistOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true
}
