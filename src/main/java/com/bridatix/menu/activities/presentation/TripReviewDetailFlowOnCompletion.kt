/*
 * Turns loading off when a trip-review-detail flow ends. It is the counterpart of
 * TripReviewDetailFlowOnStart and uses the same callback-or-shared-state choice.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class TripReviewDetailFlowOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    /**
     * Runs the same way whether e is null (normal end) or not.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out TripReviewDetailModel>>, e: Throwable?) {
        // A background request with no callback leaves _loadingState untouched.
        if (onLoading != null) {
            onLoading?.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
