/*
 * Runs an address response flow through start, error and completion hooks and hands each emitted
 * response to a collector that publishes address lists into the select-address view model. The
 * catch sits before onCompletion, so a handled upstream failure still reaches the completion hook.
 * The receiving scope is passed to the collector for its error path.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectGetAddresses(
    collectBaseFlow: Flow<MyAddressesResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    selectAddressVM: SelectAddressVM
) {

    // catch only intercepts exceptions thrown upstream; failures inside GetAddressesCollector are
    // handled by its own try block instead.
    collectBaseFlow
        .onStart(AddressesLoadingStart(onLoading, isBackgroundRequest, baseViewModel))
        .catch(AddressesErrorHandler(onLoading, baseViewModel, onError, isBackgroundRequest))
        .onCompletion(AddressesLoadingCompletion(onLoading, isBackgroundRequest, baseViewModel))
        .collect(GetAddressesCollector(baseViewModel, onError, this, selectAddressVM))
}
