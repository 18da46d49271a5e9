/*
 * Starts loading for the ring-bell flow before it emits, mirroring RingBellOnCompletion but
 * setting true instead of false.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RingBellOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<RingBellResponse>
    ) {
        // onLoading takes precedence. Otherwise only requests with isBackgroundRequest exactly
        // false set the shared loading state, so null counts as background.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }

}
