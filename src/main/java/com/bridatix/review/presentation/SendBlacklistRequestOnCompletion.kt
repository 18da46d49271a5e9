/*
 * Turns off the loading indicator when invoked at the end of the blacklist request flow.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector

class SendBlacklistRequestOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
) {
    suspend fun invoke(collector: FlowCollector<BlacklistResponse>, e: Throwable?) {
        // The callback comes first. _loadingState is touched only when isBackgroundRequest is
        // explicitly false; null leaves it unchanged.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }
    }
}
