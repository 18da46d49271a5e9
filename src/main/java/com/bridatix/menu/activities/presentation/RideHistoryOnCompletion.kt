/*
 * Switches loading off when a ride history flow ends. invoke takes the arguments of an
 * onCompletion action and ignores cause, so success and failure end the same way.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import kotlinx.coroutines.flow.FlowCollector

private class RideHistoryOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<RideModel>>, cause: Throwable?) {
        if (onLoading != null) {
            onLoading(false)
        } else {
            // An isBackgroundRequest of null or true leaves the shared loading state alone.
            if (isBackgroundRequest == false) model._loadingState.value = false
        }
    }
}
