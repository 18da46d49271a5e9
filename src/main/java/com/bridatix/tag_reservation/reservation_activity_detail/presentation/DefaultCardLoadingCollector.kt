/*
 * Signals the start of a card-list load: the onLoading callback receives true, or, with no
 * callback, the view model's loading state is set to true unless the request is a background one.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultCardLoadingCollector(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseModel: BaseViewModel,
) {
    suspend fun run(collector: FlowCollector<CommonData<CardListModel>>) {
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) baseModel._loadingState.value = true
    }
}
