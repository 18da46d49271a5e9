/*
 * Signals that the default-card request has started, either through the onLoading callback or,
 * when there is none, by setting the shared loading state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector

class SetDefaultCardStartLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out DefaultCardModel>>) {
        // A supplied callback is called even for background requests; only the shared flag is
        // skipped for them.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = true
        }
    }
}
