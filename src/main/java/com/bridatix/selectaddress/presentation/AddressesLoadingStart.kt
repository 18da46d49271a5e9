/*
 * Serves as an onStart handler for the addresses flow, switching loading on before upstream
 * collection begins.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

import kotlinx.coroutines.flow.FlowCollector

// Shows the loading indicator when the addresses flow starts.
class AddressesLoadingStart(
    val onLoading: ((Boolean) -> Unit)?,
    val isBackgroundRequest: Boolean?,
    val model: BaseViewModel
) : suspend (FlowCollector<MyAddressesResponse>) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<MyAddressesResponse>) {
        // onLoading takes priority; the view model's loading state is set only for a foreground
        // request, with null treated as background.
        onLoading?.invoke(true) ?: run {
            if (isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
    }
}
