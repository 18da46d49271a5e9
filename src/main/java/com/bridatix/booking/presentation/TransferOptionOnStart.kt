/*
 * Start hook for a session-price flow that turns loading on, through onLoading when it is
 * supplied, or else through the base view model for foreground requests only.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceModel

class TransferOptionOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend fun onStart(collector: kotlinx.coroutines.flow.FlowCollector<CommonData<out SessionPriceModel>>) {
        // invoke returns Unit, so this branch runs only when onLoading is null.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
