/*
 * Builds and runs the destination-address request pipeline as a suspend function of a
 * CoroutineScope. The loading on, error mapping, loading off and result handlers are attached
 * around the source flow, and then it is collected until it finishes.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AddressDestinationFlowBlock(
    private val source: Flow<MyAddressesResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: AddressPointPickerVM
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Operator order matters. catch sits after onStart, so it handles failures from the source
        // and from the start action. onCompletion comes after catch, so it runs once even when
        // catch absorbed the error. Exceptions thrown in the collector are handled inside the
        // collector itself.
        source
            .onStart(AddressDestinationStart(onLoading, isBackgroundRequest, model))
            .catch(AddressDestinationErrorHandler(onLoading,model,onError,isBackgroundRequest))
            .onCompletion(AddressDestinationCompletionHandler(onLoading,isBackgroundRequest,model))
            .collect(AddressDestinationCollector(model,onError,vm,scope))
    }
}
