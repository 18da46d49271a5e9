/*
 * Switches loading on before the blacklist flow emits its first value, using the caller's callback
 * or the shared loading state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBlacklistOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<BlacklistResponse>
    ) {
        // The callback wins. Otherwise the shared state is set only when isBackgroundRequest is
        // explicitly false, so null or true requests show nothing.
        if (onLoading != null) onLoading.invoke(true)
        else if (isBackgroundRequest == false) model._loadingState.value = true
    }

}
