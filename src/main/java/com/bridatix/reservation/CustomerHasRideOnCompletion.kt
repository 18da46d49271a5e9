/*
 * Clears the loading indicator when the customer-has-ride flow ends, whether it ends normally,
 * after a caught error or on cancellation. The onLoading callback takes precedence; without it,
 * only foreground requests reset the view model's loading state, and background ones change
 * nothing.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.flow.FlowCollector

class CustomerHasRideOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<out CustomerHasRideModel?>>, t: Throwable?) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }
}
