/*
 * Turns loading off when collection ends by calling onLoading(false) if it is set. Otherwise it
 * clears the model's loading state, unless the request runs in the background. The collector and
 * throwable go unused.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.flow.FlowCollector

class RefundPermissionOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {

    suspend fun invoke(collector: FlowCollector<CommonData<Boolean?>>, e: Throwable?) {
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
    }
}
