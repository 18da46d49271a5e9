/*
 * Turns the loading indicator on as the debts flow starts; the collector argument is unused.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class DebtsOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    operator fun invoke(flow: FlowCollector<Float>) {
        model.run {
            // Without an onLoading callback, only an explicit false flag sets the shared loading
            // state.
            onLoading?.invoke(true) ?: run {
                if (isBackgroundRequest == false)
                    _loadingState.value = true
            }
        }
    }
}
