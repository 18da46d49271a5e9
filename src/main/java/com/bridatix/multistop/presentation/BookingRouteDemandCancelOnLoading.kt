/*
 * Turns loading on as the cancel flow starts, paired with the reset done on completion.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class BookingRouteDemandCancelOnLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean?,
    private val model: BaseViewModel
) {

    suspend operator fun invoke(collector: FlowCollector<StatusModel>) {
        // The callback takes precedence; without one, the shared flag is set only when
        // isBackgroundReq is exactly false, so null counts as background.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundReq == false) {
                model._loadingState.value = true
            }
        }
    }
}
