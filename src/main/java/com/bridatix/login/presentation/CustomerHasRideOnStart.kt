/*
 * Start hook for the customer-has-ride flow that switches loading on before the request emits.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector

internal class CustomerHasRideOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<CustomerHasRideModel>>) {
        // Mirrors the completion hook: the callback takes precedence, and without one
        // _loadingState is set only for foreground requests.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }
}
