/*
 * Raises the main-page campaign loading indicator when the flow starts, through onLoading if it is
 * supplied.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import kotlinx.coroutines.flow.FlowCollector

class FetchMainPageCampaignStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend fun invoke(collector: FlowCollector<CommonData<out HomeGreenWallInfoModel>>) {
        // Without a callback, background requests leave the shared loading state unchanged.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
