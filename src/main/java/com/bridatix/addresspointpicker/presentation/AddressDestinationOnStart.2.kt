/*
 * Start action written as a function type with a FlowCollector receiver. It switches loading on
 * before the destination-address flow produces anything.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

class AddressDestinationOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
): suspend FlowCollector<MyAddressesResponse>.() -> Unit{
    override suspend fun invoke(p1: FlowCollector<MyAddressesResponse>) {
        // invoke returns non-null Unit, so run executes only when onLoading is null. Then only
        // isBackgroundRequest exactly false sets _loadingState.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false)
                model._loadingState.value = true
        }
    }

}
