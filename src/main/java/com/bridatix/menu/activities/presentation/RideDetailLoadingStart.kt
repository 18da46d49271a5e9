/*
 * Marks the start of a ride detail load by turning loading on, either through a callback or on the
 * view model.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import kotlinx.coroutines.flow.FlowCollector

class RideDetailLoadingStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    /**
     * The callback wins when present. Otherwise only a foreground request sets the view model's
     * loading flag, so background requests show no spinner.
     */
    suspend fun invoke(collector: FlowCollector<CommonData<RideDetailModel>>) {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
