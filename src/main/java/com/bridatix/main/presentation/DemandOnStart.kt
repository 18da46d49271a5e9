/*
 * Builds an onStart handler for BaseResponse flows that turns loading on through the callback or
 * the view-model state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal fun demandOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
): suspend FlowCollector<BaseResponse>.() -> Unit = {
    onLoading?.invoke(true) ?: run {
        // Null is treated like true here.
        if (isBackgroundRequest == false) {
            model._loadingState.value = true
        }
    }
}
