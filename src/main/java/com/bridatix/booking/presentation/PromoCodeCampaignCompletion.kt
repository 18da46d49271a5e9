/*
 * Completion step for the promo-code campaign flow. It lowers loading through onLoading when
 * supplied, else through the shared state for foreground requests only. The cause is not
 * consulted, so success and failure end alike.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeCampaignCompletion(
private val onLoading: ((Boolean) -> Unit)?,
private val isBackgroundReq: Boolean,
private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<HomeGreenWallInfoModel>>, e: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
