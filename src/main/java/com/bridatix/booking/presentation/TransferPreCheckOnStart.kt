/*
 * Builds an onStart hook that starts loading: it calls onLoading(true) if given, or else sets the
 * shared loading state only when isBackgroundRequest is false, so null skips it.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import kotlinx.coroutines.flow.FlowCollector

internal fun transferPreCheckOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
): suspend FlowCollector<TransferPreCheckResponse>.() -> Unit = {
    onLoading?.invoke(true) ?: run {
        if (isBackgroundRequest == false) model._loadingState.value = true
    }
}
