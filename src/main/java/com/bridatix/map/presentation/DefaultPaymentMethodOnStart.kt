/*
 * Shows the loading indicator when a payment-method status flow starts.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentMethodOnStart (
        private val onLoading: ((Boolean) -> Unit)?,
        private val isBackgroundReq: Boolean,
        private val baseViewModel: BaseViewModel,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>
    ) {
        // This mirrors the completion step, so a background request with no callback never sets
        // loading to true and never needs it reset.
        if (onLoading != null)
            onLoading.invoke(true)
        else if (!isBackgroundReq)
            baseViewModel._loadingState.value = true
    }
}
