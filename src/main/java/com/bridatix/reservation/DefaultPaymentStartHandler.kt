/*
 * Turns loading on as a DefaultCardResponse flow starts, the counterpart of
 * DefaultPaymentCompletionHandler with the same routing rule; its shape fits the action of
 * Flow.onStart.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentStartHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<DefaultCardResponse>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            // Only an explicit false raises _loadingState; true or null keeps the request silent.
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = true
        }
    }
}
