/*
 * Turns loading off when a default-card flow ends, whether or not e holds an error. The onLoading
 * callback takes precedence over the shared loading state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentDetailOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<DefaultCardResponse?>, e: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // Skipped when isBackgroundRequest is true or null.
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
    }
}
