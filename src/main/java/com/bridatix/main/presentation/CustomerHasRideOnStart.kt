/*
 * Shows the loading indicator when the customer-has-ride flow starts. It prefers the onLoading
 * callback and otherwise sets the view model's loading state, unless the request runs in the
 * background.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun customerHasRideOnStart(
    flowCollector: FlowCollector<CommonData<CustomerHasRideModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
