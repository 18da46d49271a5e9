/*
 * Start hook for the address-destination flow, turning loading on in the same way as the
 * address-add start hook.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddressDestinationOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<MyAddressesResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MyAddressesResponse>) {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = true
        }
    }
}
