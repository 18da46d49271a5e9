/*
 * Hides the loading indicator when the courier demand flow finishes. It calls onLoading(false) if
 * a callback exists; otherwise it resets the view model's loading state only when
 * isBackgroundRequest is exactly false, so null leaves it set.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun courierDemandOnCompletion(
    flowCollector: FlowCollector<BaseResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
}
