/*
 * Signals loading at the start of an address request, through onLoading when it is given.
 * Otherwise it uses the model's shared loading state, but only when isBackgroundRequest is exactly
 * false.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddressDestinationOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<MyAddressesResponse>) {
        onLoading?.invoke(true) ?: run { if (isBackgroundRequest == false) model._loadingState.value = true }
    }
}
