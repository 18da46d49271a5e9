/*
 * Ends loading for the ring-bell flow when it completes, whether it succeeded or failed.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RingBellOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<RingBellResponse>,
        it: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // Only an explicit false clears the shared state; a null isBackgroundRequest is
            // treated like a background request.
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }
}
