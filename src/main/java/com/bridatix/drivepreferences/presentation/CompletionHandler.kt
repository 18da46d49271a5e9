/*
 * Runs when the flow finishes, with or without a failure, and only ends the loading indicator:
 * through onLoading if given, otherwise through the view model's shared state when
 * isBackgroundRequest is exactly false.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class CompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable?,
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }
    }
}
