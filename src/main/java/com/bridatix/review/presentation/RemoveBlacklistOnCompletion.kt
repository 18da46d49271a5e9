/*
 * Switches loading off when the blacklist flow finishes, whether normally, after a caught error,
 * or on cancellation.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveBlacklistOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<BlacklistResponse>,
        it: Throwable?
    ) {
        // A supplied callback takes priority. The shared loading state is cleared only when
        // isBackgroundRequest is explicitly false, so null or true leave it unchanged.
        if (onLoading != null) onLoading.invoke(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false

    }

}
