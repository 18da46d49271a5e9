/*
 * Turns loading on just before the confirm flow starts. It goes through the supplied callback when
 * there is one, and otherwise through the model's shared loading state.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class ConfirmOnStartHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            // A null or true isBackgroundRequest leaves the shared loading state untouched, so
            // background requests show no loading state here.
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }
}
