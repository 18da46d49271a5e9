/*
 * Clears the campaign loading indicator at flow completion, with the same precedence as the start
 * handler: the onLoading callback if supplied, else the shared loading state unless the request is
 * background.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import kotlinx.coroutines.flow.FlowCollector

class FetchMainPageCampaignCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out HomeGreenWallInfoModel>>,
        e: Throwable?
    ) {
        // The completion cause is ignored, so success and failure clear the indicator alike.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
