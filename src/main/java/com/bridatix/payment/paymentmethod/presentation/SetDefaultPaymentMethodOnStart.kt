/*
 * Shows the loading indicator when the setDefaultPaymentMethod flow starts, choosing its target
 * the same way as SetDefaultPaymentMethodOnCompletion.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

/** onStart action for setDefaultPaymentMethod flow: shows loading. */
internal class SetDefaultPaymentMethodOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel>>
    ) {
        // A supplied onLoading gets true instead of the shared state, and a background request
        // without one shows no loading at all.
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
