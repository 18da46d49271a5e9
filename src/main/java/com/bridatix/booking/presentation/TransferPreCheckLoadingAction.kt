/*
 * Signals the start of loading for a transfer pre-check by calling onLoading(true) when a callback
 * is given. Otherwise it sets _loadingState to true, but only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TransferPreCheckLoadingAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel
) {
    suspend fun FlowCollector<TransferPreCheckResponse>.execute() {
        // A given callback takes precedence, and the shared loading state is then left untouched.
        when {
            onLoading != null -> onLoading?.invoke(true)
            isBackgroundRequest == false -> viewModel._loadingState.value = true
        }
    }
}
