/*
 * Completion action that switches the loading indicator off once the destination-address flow
 * ends, whether it ended normally or with an error.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector

class AddressDestinationCompletionHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel
): suspend (FlowCollector<MyAddressesResponse>, Throwable?) -> Unit{
    override suspend fun invoke(collector: FlowCollector<MyAddressesResponse>, cause: Throwable?) {
        // cause is ignored. If no onLoading callback was given, only isBackgroundRequest equal to
        // false clears _loadingState, and null or true leave it untouched.
        if (onLoading!=null) onLoading(false) else {if(isBackgroundRequest==false) model._loadingState.value = false }
    }

}
