/*
 * Builds an onCompletion hook that ends loading when the flow finishes: it calls onLoading(false)
 * if given, or else clears the shared loading state only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import kotlinx.coroutines.flow.FlowCollector

internal fun transferPreCheckOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
): suspend FlowCollector<TransferPreCheckResponse>.(Throwable?) -> Unit = {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false) model._loadingState.value = false
    }
}
