/*
 * Completion hook for the customer-has-ride flow that turns loading off after a normal end,
 * failure or cancellation.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerHasRideOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<CustomerHasRideModel>>, e: Throwable?) {
        // When a callback is given, only the callback is told. Otherwise the shared loading state
        // is cleared, except for background requests, which never touch it.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
    }
}
