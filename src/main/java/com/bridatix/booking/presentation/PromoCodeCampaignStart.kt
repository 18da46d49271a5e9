/*
 * Start step for the promo-code campaign flow, the counterpart of PromoCodeCampaignCompletion. It
 * raises loading through onLoading when given, otherwise it sets the shared loading state unless
 * the request runs in the background.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel

import kotlinx.coroutines.flow.FlowCollector

internal class PromoCodeCampaignStart(
private val onLoading: ((Boolean) -> Unit)?,
private val isBackgroundReq: Boolean,
private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<HomeGreenWallInfoModel>>) {
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = true
        }
    }
}
