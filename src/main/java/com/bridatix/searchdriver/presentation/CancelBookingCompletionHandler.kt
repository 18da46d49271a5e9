/*
 * Clears loading when a cancel-booking flow ends, whether it succeeded or failed: onLoading(false)
 * when given, else the model's state only for isBackgroundRequest false, so null does nothing.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse

import kotlinx.coroutines.flow.FlowCollector

class CancelBookingCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CancelBookingResponse>, e: Throwable?) {
        onLoading?.invoke(false) ?: isBackgroundRequest?.let {
            if (!it) model._loadingState.value = false
        }
    }
}
