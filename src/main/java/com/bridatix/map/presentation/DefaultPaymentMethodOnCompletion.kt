/*
 * Clears the loading indicator when a payment-method status flow completes, using the same
 * precedence as the default-card completion step.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class DefaultPaymentMethodOnCompletion (
        private val onLoading: ((Boolean) -> Unit)?,
        private val isBackgroundReq: Boolean,
        private val baseViewModel: BaseViewModel,
    ) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        e: Throwable?
    ) {
        // The callback comes first. A background request without a callback leaves the view
        // model's loading state unchanged.
        if (onLoading != null)
            onLoading.invoke(false)
        else if (!isBackgroundReq)
            baseViewModel._loadingState.value = false
    }
}
