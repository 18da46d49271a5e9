/*
 * Turns loading on as a trip-review-detail flow starts. It is paired with
 * TripReviewDetailFlowOnCompletion, which resets the same target.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class TripReviewDetailFlowOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    /**
     * The signature matches onStart's lambda, and the collector is not emitted to.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out TripReviewDetailModel>>) {
        // The callback takes priority. Background requests without one never set the shared
        // _loadingState.
        if (onLoading != null) {
            onLoading?.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
