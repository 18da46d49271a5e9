/*
 * Sets loading to true when collection of the row-loading flow begins, going through the onLoading
 * callback when one is supplied.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.flow.FlowCollector

class InitOnStartHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<BookingPreferenceRow>>) {
        // Without a callback, only isBackgroundRequest == false writes true to the model's shared
        // loading state; null is handled the same as a background request.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }
}
