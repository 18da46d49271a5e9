/*
 * Turns on the loading indicator before the blacklist request runs, as the counterpart of
 * SendBlacklistRequestOnCompletion.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse
import kotlinx.coroutines.flow.FlowCollector

class SendBlacklistRequestOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
) {
    suspend fun invoke(collector: FlowCollector<BlacklistResponse>) {
        // onLoading wins over _loadingState, which is set only when isBackgroundRequest is false,
        // not null.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = true
        }
    }
}
