/*
 * Switches loading on when the payment-failed notification flow starts. The onLoading callback
 * takes priority. Without it, the model's shared loading state is set to true unless the request
 * runs in the background.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyPaymentFailedOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out com.bridatix.base.basepackage.domain.entitiy.model.StatusModel>>,
    ) {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
