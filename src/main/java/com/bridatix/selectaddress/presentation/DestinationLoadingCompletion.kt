/*
 * Serves as the onCompletion hook of DestinationCollectBlock, switching loading off after the
 * destination flow ends, whatever the cause.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

import kotlinx.coroutines.flow.FlowCollector

// Hides the loading indicator once the destination flow completes.
class DestinationLoadingCompletion(
    val onLoading: ((Boolean) -> Unit)?,
    val isBackgroundRequest: Boolean?,
    val model: BaseViewModel
) : suspend (FlowCollector<MyAddressesResponse>, Throwable?) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<MyAddressesResponse>, e: Throwable?) {
        // Falls back to the view model only when onLoading is null and the request is explicitly
        // foreground.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
    }
}
