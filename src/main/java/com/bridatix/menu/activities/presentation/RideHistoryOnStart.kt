/*
 * Switches loading on when a ride history flow starts and takes the arguments of an onStart
 * action. It calls onLoading(true) when given, otherwise it sets model._loadingState only if
 * isBackgroundRequest is exactly false.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import kotlinx.coroutines.flow.FlowCollector

private class RideHistoryOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<List<RideModel>>) {
        if (onLoading != null) {
            onLoading(true)
        } else {
            if (isBackgroundRequest == false) model._loadingState.value = true
        }
    }
}
