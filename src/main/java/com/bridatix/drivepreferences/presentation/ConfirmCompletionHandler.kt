/*
 * Clears the loading indicator when the confirm flow finishes, whether it completed normally,
 * failed or was cancelled. The completion throwable is not inspected.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConfirmCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable?
    ) {
        // Mirrors ConfirmOnStartHandler: it uses the callback when one is given, and otherwise
        // writes the model state only for a request marked as not background.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }
}
