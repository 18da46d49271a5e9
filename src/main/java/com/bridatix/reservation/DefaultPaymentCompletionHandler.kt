/*
 * Clears the loading indicator when a flow of DefaultCardResponse finishes, whatever the cause,
 * since e is never read; its shape fits the action of Flow.onCompletion.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<DefaultCardResponse>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>, e: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // With no onLoading callback, only an explicit false clears _loadingState; null
            // behaves like true and leaves it unchanged.
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
    }
}
