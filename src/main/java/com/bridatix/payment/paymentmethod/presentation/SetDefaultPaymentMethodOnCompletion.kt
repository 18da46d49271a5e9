/*
 * Hides the loading indicator when the setDefaultPaymentMethod flow completes; the result does not
 * depend on the collector or cause arguments.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

/** onCompletion action for setDefaultPaymentMethod flow: hides loading. */
internal class SetDefaultPaymentMethodOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel>>,
        cause: Throwable?
    ) {
        // A supplied onLoading takes over entirely; otherwise the shared loading state is cleared
        // only for foreground requests, so background requests leave it untouched.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
