/*
 * onStart action used by AddressDestinationFlowBlock. It turns loading on just before the source
 * flow is collected.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

class AddressDestinationStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
) : suspend (FlowCollector<MyAddressesResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MyAddressesResponse>) {
        // run executes only when onLoading is null, because invoke yields Unit otherwise.
        // Background or null isBackgroundRequest leaves _loadingState unchanged.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false)
                model._loadingState.value = true
        }
    }

}
