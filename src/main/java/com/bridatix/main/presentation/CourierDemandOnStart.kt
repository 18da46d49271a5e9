/*
 * Shows the loading indicator as the courier demand flow starts. It calls onLoading(true) when a
 * callback exists; otherwise it sets the view model's loading state only when isBackgroundRequest
 * is exactly false, so null skips it.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun courierDemandOnStart(
    flowCollector: FlowCollector<BaseResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true
}
