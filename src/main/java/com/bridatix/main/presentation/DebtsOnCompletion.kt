/*
 * Clears the loading indicator when the debts flow ends, normally or not; the collector and cause
 * are unused.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DebtsOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    operator fun invoke(flow: FlowCollector<Float>, e: Throwable?) {
        model.run {
            // The fallback runs only when onLoading is null, and a null flag counts as background.
            onLoading?.invoke(false) ?: run {
                if (isBackgroundRequest == false)
                    _loadingState.value = false
            }
        }
    }
}
