/*
 * Marks a default-card request as started by raising loading through the callback, or, when there
 * is none, through the view model unless the request runs in the background.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultCardOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend fun start(collector: FlowCollector<CommonData<DefaultCardModel>>) {
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = true
        }
    }
}
