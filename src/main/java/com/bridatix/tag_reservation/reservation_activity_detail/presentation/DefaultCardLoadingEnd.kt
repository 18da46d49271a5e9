/*
 * Ends a card-list load, after success or error, by sending false to onLoading or, with no
 * callback, resetting the view model's loading state for foreground requests only.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultCardLoadingEnd(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseModel: BaseViewModel,
) {
    /**
     * Uses the same branch choice as DefaultCardLoadingCollector, so loading state set true there
     * is set false here for the same inputs.
     */
    suspend fun run(collector: FlowCollector<CommonData<CardListModel>>, e: Throwable?) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseModel._loadingState.value = false
    }
}
