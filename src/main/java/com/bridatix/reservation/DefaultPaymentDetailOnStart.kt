/*
 * Turns loading on as a default-card flow starts, mirroring the completion handler. The onLoading
 * callback takes precedence over the shared loading state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentDetailOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<DefaultCardResponse?>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            // Only an explicit false updates the shared state.
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = true
        }
    }
}
