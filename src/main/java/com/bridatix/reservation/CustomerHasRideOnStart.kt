/*
 * Raises the loading indicator before the customer-has-ride flow emits anything. A supplied
 * onLoading callback receives true; otherwise the view model's loading state is set only for
 * foreground requests, so background requests show no loading.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerHasRideOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CustomerHasRideModel?>>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = true
        }
    }
}
