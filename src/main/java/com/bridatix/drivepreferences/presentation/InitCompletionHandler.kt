/*
 * Switches loading off when the row-loading flow ends by success, failure or cancellation. It uses
 * the callback when one is given, and otherwise sets the model state only for non-background
 * requests. The completion throwable is never inspected.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.flow.FlowCollector

class InitCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<List<BookingPreferenceRow>>,
        e: Throwable?
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }
}
