/*
 * Error step for the promo-code campaign flow, shaped like a flow catch action. It clears loading,
 * turns the throwable into a message and delivers that message to onError or to the shared error
 * state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class PromoCodeCampaignCatch(
private val onLoading: ((Boolean) -> Unit)?,
private val baseViewModel: BaseViewModel,
private val onError: ((String?) -> Unit)?,
private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<HomeGreenWallInfoModel>>,
        e: Throwable
    ) {
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) baseViewModel._loadingState.value = false }

        // Prefer a mapped error constant; otherwise fall back by throwable type
        val message = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) } ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }

        onError?.invoke(message) ?: run {
            baseViewModel._errorState.value = message
        }
    }
}
